INSERT IGNORE INTO roles (id, name) VALUES (1, 'ROLE_ADMIN'), (2, 'ROLE_USER'), (3, 'ROLE_BUS');
-- admin account; its password is "admin" (BCrypt): change it with /api/users/resetPassword
INSERT IGNORE INTO users (id, created_at, name, username, email, password, enabled, locked, wallet)
VALUES (1, CURRENT_TIMESTAMP, 'Administrator', 'admin', 'admin@localhost', '$2a$10$AFpGFmPpchpmGWKdns.6OujBSQKSH7K2Sr959Dsj1mvl0DLwY2g32', true, false, 0);
INSERT IGNORE INTO user_roles (user_id, role_id) VALUES (1, 1);
