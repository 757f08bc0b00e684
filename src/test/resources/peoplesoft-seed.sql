-- External organisations of sources 004400 and 005500 with their course equivalencies.
INSERT INTO ps_ext_org_tbl (ext_org_id, instidq, source_id, descr) VALUES ('EXT1', '73', '004400', 'North College'), ('EXT2', '73', '005500', 'South College');
INSERT INTO ps_trnsfr_equiv (ext_org_id, ext_course, int_course, effective_term) VALUES
 ('EXT1', 'HIST 110', 'HIST101', '199001'), ('EXT1', 'MATH 120', 'MATH102', '199501'), ('EXT2', 'ART 100', 'ART 101', '199501');
