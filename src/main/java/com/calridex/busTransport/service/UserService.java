/*
 * Serves paged listings of ordinary accounts. It looks up the ROLE_USER role, asks the repository
 * for enabled users holding it and copies the resulting Spring Data Page into a PagedResponse.
 */
package com.calridex.busTransport.service;

import com.calridex.busTransport.models.Role;
import com.calridex.busTransport.models.RoleName;
import com.calridex.busTransport.models.User;
import com.calridex.busTransport.payloads.PagedResponse;
import com.calridex.busTransport.repositories.RoleRepository;
import com.calridex.busTransport.repositories.UserRepository;
import com.calridex.busTransport.security.UserPrincipal;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserService {

    @Autowired
    UserRepository userRepository;

    @Autowired
    RoleRepository roleRepository;

    /**
     * Lists enabled accounts holding ROLE_USER, newest createdAt first; currentUser is not read.
     */
    @Transactional
    public PagedResponse<User> getUsers(UserPrincipal currentUser, int page, int size) {
        // The page number is zero-based; size is the page length. For example, page 1 with size 10
        // skips the 10 newest accounts.
        Pageable pageable = PageRequest.of(page, size, Sort.Direction.DESC, "createdAt");
        // Requires a ROLE_USER row to exist; Optional.get throws NoSuchElementException when it
        // does not.
        Role role = roleRepository.findByName(RoleName.ROLE_USER).get();
        // Only rows with enabled=true and this role match, so deactivated users and accounts
        // without ROLE_USER are excluded.
        Page<User> userPage = userRepository.findByRolesAndEnabled(role, true, pageable);

        // A page with no rows, for example page 5 when only 2 pages exist, returns an empty list.
        // The metadata stays the same, so totalElements and totalPages still describe the whole
        // result.
        if(userPage.getNumberOfElements() == 0) {
            return new PagedResponse<>(Collections.emptyList(), userPage.getNumber(),
                    userPage.getSize(), userPage.getTotalElements(), userPage.getTotalPages(), userPage.isLast());
        }

       return new PagedResponse<>(userPage.getContent(), userPage.getNumber(),
                userPage.getSize(), userPage.getTotalElements(), userPage.getTotalPages(), userPage.isLast());
    }
}
