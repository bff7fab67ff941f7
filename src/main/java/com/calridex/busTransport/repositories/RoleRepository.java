/*
 * Looks up Role rows, which have Integer keys, by their RoleName enum value; findByName gives an
 * empty Optional when no row has that name.
 */
package com.calridex.busTransport.repositories;

import com.calridex.busTransport.models.Role;
import com.calridex.busTransport.models.RoleName;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RoleRepository extends JpaRepository<Role, Integer> {
    Optional<Role> findByName(RoleName roleName);
}
