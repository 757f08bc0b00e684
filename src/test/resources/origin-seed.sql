-- Two institutions (73/002199 and 73/003300), with rows in every table group.
INSERT INTO mastref (instidq, instid, instcd, source_id, source_cd, mrfyt, lyt, deptbgn, deptend, crsbgn, crsend) VALUES
 ('73', '002199', '   ', '002199', '   ', '199001', '999999', 1, 4, 5, 7),
 ('73', '002199', '   ', '004400', '   ', '199001', '999999', 1, 5, 6, 8),
 ('73', '002199', '   ', '005500', '   ', '199501', '200599', 1, 4, 5, 8),
 ('73', '003300', '   ', '003300', '   ', '199001', '999999', 1, 4, 5, 7);
INSERT INTO mastref_seg (int_seq_no, mastref_instidq, mastref_instid, mastref_instcd, mastref_source_id, mastref_source_cd, mastref_mrfyt) VALUES
 (1, '73', '002199', '   ', '004400', '   ', '199001'), (2, '73', '003300', '   ', '003300', '   ', '199001');
INSERT INTO mastref_address (int_seq_no, mastref_instidq, mastref_instid, mastref_instcd, mastref_source_id, mastref_source_cd, mastref_mrfyt) VALUES
 (1, '73', '002199', '   ', '004400', '   ', '199001'), (2, '73', '003300', '   ', '003300', '   ', '199001');
INSERT INTO dprog (instidq, instid, instcd, dprog, dpfyt) VALUES ('73', '002199', '   ', 'BSMATH', '199001'), ('73', '003300', '   ', 'AAGEN', '199001');
INSERT INTO dprog_req (int_seq_no, dprog_instidq, dprog_instid, dprog_instcd, dprog_dprog, dprog_dpfyt) VALUES
 (1, '73', '002199', '   ', 'BSMATH', '199001'), (2, '73', '002199', '   ', 'BSMATH', '199001'), (3, '73', '003300', '   ', 'AAGEN', '199001');
INSERT INTO req_main (instidq, instid, instcd, rname, rqfyt) VALUES ('73', '002199', '   ', 'CALC', '199001'), ('73', '003300', '   ', 'ENGL', '199001');
INSERT INTO req_text (int_seq_no, req_main_instidq, req_main_instid, req_main_instcd, req_main_rname, req_main_rqfyt) VALUES
 (1, '73', '002199', '   ', 'CALC', '199001'), (2, '73', '003300', '   ', 'ENGL', '199001');
INSERT INTO req_xy (int_seq_no, req_main_instidq, req_main_instid, req_main_instcd, req_main_rname, req_main_rqfyt) VALUES
 (1, '73', '002199', '   ', 'CALC', '199001'), (2, '73', '003300', '   ', 'ENGL', '199001');
INSERT INTO sub_req (int_seq_no, req_main_instidq, req_main_instid, req_main_instcd, req_main_rname, req_main_rqfyt) VALUES
 (1, '73', '002199', '   ', 'CALC', '199001'), (2, '73', '003300', '   ', 'ENGL', '199001');
INSERT INTO sub_req_text (int_seq_no, sub_req_int_seq_no) VALUES (1, 1), (2, 2);
INSERT INTO sub_req_ar (int_seq_no, sub_req_int_seq_no) VALUES (1, 1), (2, 2);
INSERT INTO tca_master (instidq, instid, instcd, source_id, source_cd, fyt, lyt) VALUES
 ('73', '002199', '   ', '004400', '   ', '199001', '999999'), ('73', '003300', '   ', '004400', '   ', '199001', '999999'),
 ('73', '002199', '   ', '005500', '   ', '199501', '999999');
INSERT INTO tca_rule (int_seq_no, tseg, tca_master_instidq, tca_master_instid, tca_master_instcd, tca_master_source_id, tca_master_source_cd, tca_master_fyt) VALUES
 (1, '       ', '73', '002199', '   ', '004400', '   ', '199001'), (2, '       ', '73', '002199', '   ', '004400', '   ', '199001'),
 (3, '       ', '73', '003300', '   ', '004400', '   ', '199001'), (4, '       ', '73', '002199', '   ', '005500', '   ', '199501');
INSERT INTO tca_source (int_seq_no, tca_rule_int_seq_no, course, pflg) VALUES (1, 1, 'HIST 110', NULL), (2, 2, 'ELECTIVE', 'P'), (3, 3, 'ART  100', NULL), (4, 4, 'CHEM 101', NULL);
INSERT INTO tca_target (int_seq_no, tca_rule_int_seq_no, course, pflg) VALUES (1, 1, 'HIST101', NULL), (2, 2, 'ELECT', 'P'), (3, 3, 'ART 100', NULL), (4, 4, 'CHEM101', NULL);
INSERT INTO stu_master (int_seq_no, stuno, instidq, instid, instcd) VALUES (1, 'S1', '73', '002199', 'MN '), (2, 'S2', '73', '003300', 'MN '), (3, 'S3', '73', '002199', 'MN ');
INSERT INTO stu_demo (stu_master_int_seq_no, source_id, source_cd, stuname) VALUES (1, '002199', '   ', 'ONE'), (2, '003300', '   ', 'TWO'), (3, '002199', '   ', 'THREE');
INSERT INTO stu_address (int_seq_no, stu_demo_stu_master_int_seq_no, stu_demo_source_id, stu_demo_source_cd) VALUES (1, 1, '002199', '   '), (2, 2, '003300', '   '), (3, 3, '002199', '   ');
INSERT INTO stu_acadrec (stu_master_int_seq_no, source_id, source_cd, cdpmask, certify) VALUES (1, '004400', '   ', '   ', 'YES'), (2, '004400', '   ', '   ', NULL), (3, '004400', '   ', '   ', 'N');
INSERT INTO stu_evalgrp (stu_master_int_seq_no, evalgrp, instidq, instid, instcd, source_id, source_cd, certify) VALUES
 (1, 'G1', '73', '002199', 'MN ', '004400', '   ', 'Y'), (2, 'G1', '73', '003300', 'MN ', '004400', '   ', 'Y'), (3, 'G2', '73', '002199', 'MN ', '004400', '   ', 'Y');
INSERT INTO stu_egrp_courses (stu_mast_no, evalgrp, course, source_id, source_cd) VALUES (1, 'G1', 'HIST110', '004400', '   '), (2, 'G1', 'ART100', '004400', '   '), (3, 'G2', 'MATH100', '004400', '   ');
INSERT INTO stu_exceptions (int_seq_no, instidq, instid, instcd, stu_master_int_seq_no) VALUES (1, '73', '002199', 'MN ', 1), (2, '73', '003300', 'MN ', 2), (3, '73', '002199', 'MN ', 3);
INSERT INTO stu_exc_courses (int_seq_no, stu_exception_int_seq_no) VALUES (1, 1), (2, 2), (3, 3);
INSERT INTO stu_dprog (stu_master_int_seq_no, instidq, instid, instcd, dprog) VALUES (1, '73', '002199', 'MN ', 'BSMATH'), (2, '73', '003300', 'MN ', 'AAGEN'), (3, '73', '002199', 'MN ', 'BSMATH');
INSERT INTO stu_marker_req (int_seq_no, stu_dprog_stu_master_int_seq_no, stu_dprog_instidq, stu_dprog_instid, stu_dprog_instcd, stu_dprog_dprog) VALUES
 (1, 1, '73', '002199', 'MN ', 'BSMATH'), (2, 2, '73', '003300', 'MN ', 'AAGEN'), (3, 3, '73', '002199', 'MN ', 'BSMATH');
INSERT INTO string (int_seq_no, instidq, instid, instcd) VALUES (1, '73', '002199', '   '), (2, '73', '003300', '   ');
INSERT INTO string_crse (int_seq_no, string_table_int_seq_no) VALUES (1, 1), (2, 1), (3, 2);
INSERT INTO chart_categories (instidq, instid, instcd, category_code) VALUES ('73', '002199', '   ', 'C1'), ('73', '003300', '   ', 'C1');
INSERT INTO com (instidq, instid, instcd, comkey, comfield) VALUES ('  ', '      ', '   ', 'K1', 'F1');
INSERT INTO crs_convert (int_seq_no, instidq, instid, instcd) VALUES (1, '73', '002199', '   '), (2, '73', '003300', '   ');
INSERT INTO gmaster (int_seq_no, instidq, instid, instcd) VALUES (1, '73', '002199', '   '), (2, '73', '003300', '   ');
INSERT INTO repeat (int_seq_no, instidq, instid, instcd) VALUES (1, '73', '002199', '   '), (2, '73', '003300', '   ');
