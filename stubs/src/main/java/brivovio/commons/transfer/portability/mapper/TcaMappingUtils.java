/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): maps
 * transfer rules between the records entities and the portability schema.
 */
package brivovio.commons.transfer.portability.mapper;

import java.util.HashMap;
import java.util.List;

import brivovio.commons.transfer.portability.TargetInstitution;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.transfer.TcaMaster;

public class TcaMappingUtils {

    public TargetInstitution mapToSchema(TcaMaster tcaMaster, Mastref institution, Mastref source) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("rawtypes")
    public void mapToUachieve(TargetInstitution targetInstitution, List<TcaMaster> tcaMasters, Mastref institution,
            HashMap mastrefs) {
        throw new UnsupportedOperationException();
    }
}
