-- Institution 73/002199: its own Mastref and three source institutions.
INSERT INTO mastref (instidq, instid, instcd, source_id, source_cd, mrfyt, lyt, deptbgn, deptend, crsbgn, crsend) VALUES
 ('73', '002199', '   ', '002199', '   ', '199001', '999999', 1, 4, 5, 7),
 ('73', '002199', '   ', '004400', '   ', '199001', '999999', 1, 5, 6, 8),
 ('73', '002199', '   ', '005500', '   ', '199501', '200599', 1, 4, 5, 8),
 ('73', '002199', '   ', '006600', '   ', '199001', '999999', 1, 4, 5, 7);
