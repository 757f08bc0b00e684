/*
 * Stand-in for the uachieve records API (another product of the maker): maps the entities'
 * camelCase names to the snake_case tables and columns of the records database.
 */
package uachieve.apis.common.hibernate;

import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.PhysicalNamingStrategyStandardImpl;
import org.hibernate.engine.jdbc.env.spi.JdbcEnvironment;

public class SnakeCaseNamingStrategy extends PhysicalNamingStrategyStandardImpl {

    @Override
    public Identifier toPhysicalTableName(Identifier name, JdbcEnvironment context) {
        return snakeCase(name);
    }

    @Override
    public Identifier toPhysicalColumnName(Identifier name, JdbcEnvironment context) {
        return snakeCase(name);
    }

    private static Identifier snakeCase(Identifier name) {
        return Identifier.toIdentifier(name.getText().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(),
                name.isQuoted());
    }
}
