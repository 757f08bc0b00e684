-- Three Banner source institutions, two with articulation rows.
INSERT INTO stvsbgi (stvsbgi_code, stvsbgi_desc) VALUES ('004400', 'North College'), ('005500', 'South College'), ('006600', 'West College');
INSERT INTO transfer_articulation (stvsbgi_code, transfer_subject, transfer_course_number, institution_subject, institution_course_number, effective_term) VALUES
 ('004400', 'HIST', '110', 'HIST', '101', '199010'), ('004400', 'MATH', '120', 'MATH', '102', '199510'), ('005500', 'ART', '100', 'ART', '101', '200010');
