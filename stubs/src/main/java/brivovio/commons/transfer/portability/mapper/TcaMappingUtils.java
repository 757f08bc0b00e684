/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): maps
 * transfer rules between the records entities and the portability schema. Courses are converted
 * through the Dozer mapper that it is given.
 */
package brivovio.commons.transfer.portability.mapper;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dozer.Mapper;

import brivovio.commons.transfer.portability.EffectiveDate;
import brivovio.commons.transfer.portability.Institution;
import brivovio.commons.transfer.portability.InstitutionIdentifier;
import brivovio.commons.transfer.portability.PseudoCourse;
import brivovio.commons.transfer.portability.RawCourse;
import brivovio.commons.transfer.portability.SourceInstitution;
import brivovio.commons.transfer.portability.TargetInstitution;
import brivovio.commons.transfer.portability.TransferRule;
import brivovio.commons.transfer.portability.YearTerm;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaMasterPK;
import uachieve.apis.transfer.TcaRule;
import uachieve.apis.transfer.TcaSource;
import uachieve.apis.transfer.TcaTarget;

public class TcaMappingUtils {

    private static final String PSEUDO_FLAG = "P";

    private Mapper mapper;

    /**
     * The receiving institution (its first effective year and term from its own Mastref where
     * given, else the master's) with one source institution holding the master's rules. A course
     * with pflg set becomes a PseudoCourse, any other a RawCourse.
     */
    public TargetInstitution mapToSchema(TcaMaster tcaMaster, Mastref institution, Mastref source) {
        TcaMasterPK key = tcaMaster.getComp_id();
        TargetInstitution target = new TargetInstitution();
        target.setInstitution(institution(key.getInstidq(), key.getInstid(), key.getInstcd(),
                institution == null ? key.getFyt() : institution.getComp_id().getMrfyt(), null));
        SourceInstitution sourceInstitution = new SourceInstitution();
        sourceInstitution.setInstitution(institution(key.getInstidq(), key.getSourceId(), key.getSourceCd(), key.getFyt(),
                tcaMaster.getLyt()));
        for (TcaRule tcaRule : tcaMaster.getTcaRules()) {
            TransferRule rule = new TransferRule();
            for (TcaSource course : tcaRule.getTcaSources()) {
                rule.getSourceCourse().add(toSchema(course.getCourse(), course.getPflg()));
            }
            for (TcaTarget course : tcaRule.getTcaTargets()) {
                rule.getTargetCourse().add(toSchema(course.getCourse(), course.getPflg()));
            }
            sourceInstitution.getRule().add(rule);
        }
        target.getSourceInstitution().add(sourceInstitution);
        return target;
    }

    /**
     * Adds one TcaMaster for each source institution of the document to tcaMasters. This stand-in
     * reads neither institution nor mastrefs.
     */
    @SuppressWarnings("rawtypes")
    public void mapToUachieve(TargetInstitution targetInstitution, List<TcaMaster> tcaMasters, Mastref institution,
            HashMap mastrefs) {
        Institution receiving = targetInstitution.getInstitution();
        for (SourceInstitution sourceInstitution : targetInstitution.getSourceInstitution()) {
            Institution source = sourceInstitution.getInstitution();
            TcaMaster tcaMaster = new TcaMaster();
            tcaMaster.setComp_id(new TcaMasterPK());
            tcaMaster.getComp_id().setInstidq(receiving.getInstitutionIdentifier().getCodeSet());
            tcaMaster.getComp_id().setInstid(receiving.getInstitutionIdentifier().getValue());
            tcaMaster.getComp_id().setInstcd(StringUtils.defaultIfEmpty(receiving.getInstitutionSubIdentifier(), "   "));
            tcaMaster.getComp_id().setSourceId(source.getInstitutionIdentifier().getValue());
            tcaMaster.getComp_id().setSourceCd(StringUtils.defaultIfEmpty(source.getInstitutionSubIdentifier(), "   "));
            tcaMaster.getComp_id().setFyt(yearTerm(source.getEffectiveDate().getFirstEffectiveYearTerm()));
            tcaMaster.setLyt(yearTerm(source.getEffectiveDate().getLastEffectiveYearTerm()));
            for (TransferRule rule : sourceInstitution.getRule()) {
                TcaRule tcaRule = new TcaRule();
                tcaRule.setTcaMaster(tcaMaster);
                for (Object course : rule.getSourceCourse()) {
                    TcaSource tcaSource = new TcaSource();
                    tcaSource.setTcaRule(tcaRule);
                    tcaSource.setCourse(toUachieve(course));
                    tcaSource.setPflg(course instanceof PseudoCourse ? PSEUDO_FLAG : null);
                    tcaRule.getTcaSources().add(tcaSource);
                }
                for (Object course : rule.getTargetCourse()) {
                    TcaTarget tcaTarget = new TcaTarget();
                    tcaTarget.setTcaRule(tcaRule);
                    tcaTarget.setCourse(toUachieve(course));
                    tcaTarget.setPflg(course instanceof PseudoCourse ? PSEUDO_FLAG : null);
                    tcaRule.getTcaTargets().add(tcaTarget);
                }
                tcaMaster.getTcaRules().add(tcaRule);
            }
            tcaMasters.add(tcaMaster);
        }
    }

    private Object toSchema(String course, String pflg) {
        Object schemaCourse = StringUtils.isBlank(pflg) ? new RawCourse() : new PseudoCourse();
        mapper.map(course, schemaCourse);
        return schemaCourse;
    }

    /** A RawCourse already holds the stored course key; other courses go through the mapper. */
    private String toUachieve(Object course) {
        if (course instanceof RawCourse) {
            return ((RawCourse) course).getCourseCode();
        }
        return mapper.map(course, String.class);
    }

    private static Institution institution(String codeSet, String value, String subIdentifier, String first,
            String last) {
        Institution institution = new Institution();
        institution.setInstitutionIdentifier(new InstitutionIdentifier());
        institution.getInstitutionIdentifier().setCodeSet(codeSet);
        institution.getInstitutionIdentifier().setValue(value);
        institution.setInstitutionSubIdentifier(subIdentifier);
        institution.setEffectiveDate(new EffectiveDate());
        institution.getEffectiveDate().setFirstEffectiveYearTerm(yearTerm(first));
        institution.getEffectiveDate().setLastEffectiveYearTerm(yearTerm(last));
        return institution;
    }

    /** "199001" is year 1990, term 01. */
    private static YearTerm yearTerm(String yearTerm) {
        if (yearTerm == null) {
            return null;
        }
        YearTerm result = new YearTerm();
        result.setYear(StringUtils.left(yearTerm, 4));
        result.setTerm(StringUtils.substring(yearTerm, 4));
        return result;
    }

    private static String yearTerm(YearTerm yearTerm) {
        return yearTerm == null ? null : yearTerm.getYear() + yearTerm.getTerm();
    }

    public void setMapper(Mapper mapper) {
        this.mapper = mapper;
    }
}
