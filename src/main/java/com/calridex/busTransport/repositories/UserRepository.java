/*
 * Queries user accounts by username, email, id and role. The exists methods answer duplicate
 * checks without loading a whole row and return a boxed Boolean.
 */
package com.calridex.busTransport.repositories;

import com.calridex.busTransport.models.Role;
import com.calridex.busTransport.models.User;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface UserRepository extends JpaRepository<User, Long> {

    Optional<User> findByUsername(String username);

    Boolean existsByUsername(String username);

    Boolean existsByEmail(String email);

    /**
     * Has the same signature as the findById inherited from JpaRepository, so it behaves the same
     * way.
     */
    Optional<User> findById(Long id);


    /**
     * Matches users whose roles contain role and whose enabled flag equals enabled.
     */
    Page<User> findByRolesAndEnabled(Role role,boolean enabled, Pageable pageable);

    /**
     * Applies the same filter as the paged version but loads every match into one list.
     */
    List<User> findByRolesAndEnabled(Role role, boolean enabled);

    Optional<User> findById(User user);

}
