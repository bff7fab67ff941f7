/*
 * Supplies Spring Security with account details for Basic authentication by looking up users by
 * username.
 */
package com.calridex.busTransport.security;

import com.calridex.busTransport.repositories.UserRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
public class CustomUserDetailsService implements UserDetailsService {

    @Autowired
    UserRepository userRepository;

    @Override
    public UserDetails loadUserByUsername(String username) {
        // A found User is wrapped in a UserPrincipal. An empty result throws
        // UsernameNotFoundException, which Spring Security treats as a failed sign-in.
        return userRepository.findByUsername(username).map(UserPrincipal::new)
                .orElseThrow(() -> new UsernameNotFoundException("User not found: " + username));
    }
}
