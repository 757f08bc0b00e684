/*
 * Makes many copies of one institution's student records, read from the origin database and
 * written to the destination database. cloneStudents counts the source students and splits them
 * into pages of 100 ordered by int_seq_no; for each page loadAndCloneStudents loads the students,
 * evicts them and picks random ones to copy. cloneAndSave writes each copy, with a new student
 * number and its child records, through its own stateless session and transaction on the
 * destination side. The origin session is flushed and cleared after each page.
 */
package brivovio.dbtools.manager;

import java.security.SecureRandom;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

import uachieve.apis.student.StuAcadrec;
import uachieve.apis.student.StuAddress;
import uachieve.apis.student.StuDemo;
import uachieve.apis.student.StuDprog;
import uachieve.apis.student.StuEgrpCourse;
import uachieve.apis.student.StuEvalgrp;
import uachieve.apis.student.StuExcCourse;
import uachieve.apis.student.StuException;
import uachieve.apis.student.StuMarkerReq;
import uachieve.apis.student.StuMaster;
import uachieve.apis.student.dao.StuMasterDao;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class StudentBorgCube {

    private static final Logger logger = Logger.getLogger(StudentBorgCube.class);
    private SessionFactory originSessionFactory;
    private SessionFactory destinationSessionFactory;
    private StuMasterDao stuMasterDao;
    // Page size for loading source students; the batch count and offsets are derived from it.
    private int maxBatchSize = 100;

    // Example: 250 source students give 249/100+1 = 3 batches at offsets 0, 100 and 200. With
    // cloneCount 1000, each batch makes 1000/3 = 333 clones, 999 in all; the remainder of the
    // division is not made. A cloneCount below the batch count gives 0 clones per batch.
    @Transactional
    public void cloneStudents(String instidq, String instid, int cloneCount, String stuno) {
        // With no source students the count is 0 and batchCount is still 1, since (0 - 1) / 100
        // truncates to 0; that one batch loads nothing and clones nothing.
        int sourceCount = findSourceCount(instidq, instid).intValue();
        System.out.println("First count " + sourceCount);
        int batchCount = (sourceCount - 1) / maxBatchSize + 1;
        int clonesPerBatch = cloneCount / batchCount;
        SecureRandom r = new SecureRandom();
        int stunoClone = 0;
        for (int c = 0; c < batchCount; c++) {
            int offset = c * maxBatchSize;
            loadAndCloneStudents(offset, maxBatchSize, clonesPerBatch, instidq, instid, r, stunoClone, stuno);
            // Advances by the planned clones per batch, so each batch numbers its candidates from
            // where the previous batch's range ends, e.g. 0, 333 and 666 with 333 per batch.
            stunoClone += clonesPerBatch;
            // Flushing and clearing after each batch keeps the origin session from holding every
            // page loaded so far.
            originSessionFactory.getCurrentSession().flush();
            originSessionFactory.getCurrentSession().clear();
        }
    }

    private void loadAndCloneStudents(int offset, int maxBatchSize, int clonesPerBatch, String instidq, String instid, SecureRandom r, int stunoClone, String stuno) {
        // Ordering by int_seq_no keeps the paging stable, so each offset window gets different
        // students.
        Query q = originSessionFactory.getCurrentSession().createQuery("from StuMaster " +
                "where instidq=? and instid=? order by int_seq_no asc");
        q.setParameter(0, instidq);
        q.setParameter(1, instid);
        q.setFirstResult(offset);
        q.setMaxResults(maxBatchSize);
        List<StuMaster> stus = q.list();
        System.out.println(stus.size() + " students loaded from " + offset + " to " + (offset + maxBatchSize));
        for (StuMaster stu : stus) {
            StuMaster s = stuMasterDao.initializeStuMaster(stu);
            // Evicts the object returned by initializeStuMaster from the origin session, so that
            // object's later changes are not tracked or flushed there.
            originSessionFactory.getCurrentSession().evict(s);
        }
        int cloned = 0;
        // the last batch may hold fewer students than the batch size, or none at all
        while (cloned < clonesPerBatch && !stus.isEmpty()) {
            // stunoClone is this method's own copy, so the increments here do not reach the
            // caller. Example: prefix "X" and 333 give candidate "X000333".
            String candidate = stuno + formatStuno(stunoClone);
            stunoClone++;
            System.out.println("New stuno: " + candidate);
            // The same source student can be picked more than once; each time cloneAndSave
            // overwrites its stuno and clears its keys on that shared object before inserting.
            int pick = r.nextInt(stus.size());
            System.out.println("Cloning: " + pick);
            if (pick < this.maxBatchSize) {
                StuMaster toClone = stus.get(pick);
                cloneAndSave(toClone, candidate);
                cloned++;
            }
        }
    }

    // Left-pads with zeros to six digits: 42 becomes "000042"; numbers of six or more digits are
    // returned unchanged.
    private String formatStuno(int stunoClone) {
        String result = String.valueOf(stunoClone);
        int count = 6 - result.length();
        for (int a = 0; a < count; a++) {
            result = "0" + result;
        }
        return result;
    }

    private void cloneAndSave(StuMaster stu, String stuno) {
        // A stateless session and its own transaction per clone, so a failing clone rolls back
        // only its own rows.
        StatelessSession session = destinationSessionFactory.openStatelessSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            // Parents are inserted before their children (master, then demographics and addresses,
            // records, groups and courses, exceptions, programs and marker rows) so each child
            // refers to a parent already inserted.
            stu.setIntSeqNo(null);
            stu.setStuno(stuno);
            session.insert(stu);
            for (StuDemo d : (List<StuDemo>) stu.getStuDemos()) {
                d.getComp_id().setStuMaster(stu);
                // Each demographic row takes the clone's new stuno as its stuname.
                d.setStuname(stu.getStuno());
                session.insert(d);
                for (StuAddress a : (List<StuAddress>) d.getStuAddresses()) {
                    a.setIntSeqNo(null);
                    a.setStuDemo(d);
                    session.insert(a);
                }
            }
            for (StuAcadrec a : (List<StuAcadrec>) stu.getStuAcadrecs()) {
                a.getComp_id().setStuMaster(stu);
                // Blank key parts are replaced with three spaces, and certify is kept to one
                // character: blank becomes " ", "YES" becomes "Y".
                if (StringUtils.isBlank(a.getComp_id().getSourceCd()))
                    a.getComp_id().setSourceCd("   ");
                if (StringUtils.isBlank(a.getComp_id().getCdpmask()))
                    a.getComp_id().setCdpmask("   ");
                if (StringUtils.isBlank(a.getCertify()))
                    a.setCertify(" ");
                else if (a.getCertify().length() > 1)
                    a.setCertify(a.getCertify().substring(0, 1));
                session.insert(a);
            }
            for (StuEvalgrp grp : (List<StuEvalgrp>) stu.getStuEvalgrps()) {
                grp.getComp_id().setStuMaster(stu);
                if (StringUtils.isBlank(grp.getCertify()))
                    grp.setCertify(" ");
                else if (grp.getCertify().length() > 1)
                    grp.setCertify(grp.getCertify().substring(0, 1));
                session.insert(grp);
                for (StuEgrpCourse c : (List<StuEgrpCourse>) grp.getStuEgrpCourses()) {
                    // Takes the master's int_seq_no after the master row was inserted above, so it
                    // must stay below session.insert(stu).
                    c.getComp_id().setStuMastNo(stu.getIntSeqNo());
                    session.insert(c);
                }
            }
            // Exceptions and program rows are skipped when their collections are null.
            if (stu.getStuExceptions() != null) {
                for (StuException e : (List<StuException>) stu.getStuExceptions()) {
                    e.setIntSeqNo(null);
                    if (StringUtils.isBlank(e.getInstcd())) {
                        e.setInstcd("   ");
                    }
                    e.setStuMaster(stu);
                    session.insert(e);
                    for (StuExcCourse c : (List<StuExcCourse>) e.getStuExcCourses()) {
                        c.setIntSeqNo(null);
                        c.setStuException(e);
                        session.insert(c);
                    }
                }
            }

            if (stu.getStuDprogs() != null) {
                for (StuDprog d : (List<StuDprog>) stu.getStuDprogs()) {
                    d.getComp_id().setStuMaster(stu);
                    if (StringUtils.isBlank(d.getComp_id().getInstcd())) {
                        d.getComp_id().setInstcd("   ");
                    }
                    session.insert(d);
                    for (StuMarkerReq mr : (List<StuMarkerReq>) d.getStuMarkerReqs()) {
                        mr.setIntSeqNo(null);
                        mr.setStuDprog(d);
                        session.insert(mr);
                    }
                }
            }
            transaction.commit();
        } catch (RuntimeException e) {
            if (transaction != null) {
                transaction.rollback();
            }
            logger.error("Error cloning student", e);
        } finally {
            // Closed in finally so the session is released on success and failure alike.
            session.close();
        }
    }


    // Counts StuMaster rows for the given instidq and instid with a rowCount projection, the same
    // filter the page query uses.
    private Long findSourceCount(String instidq, String instid) {
        Criteria c = originSessionFactory.getCurrentSession().createCriteria(StuMaster.class);
        c.setProjection(Projections.rowCount());
        c.add(Restrictions.eq("instidq", instidq));
        c.add(Restrictions.eq("instid", instid));
        return (Long) c.uniqueResult();
    }


    public void setOriginSessionFactory(SessionFactory originSessionFactory) {
        this.originSessionFactory = originSessionFactory;
    }

    public void setDestinationSessionFactory(SessionFactory destinationSessionFactory) {
        this.destinationSessionFactory = destinationSessionFactory;
    }

    public void setStuMasterDao(StuMasterDao stuMasterDao) {
        this.stuMasterDao = stuMasterDao;
    }
}
