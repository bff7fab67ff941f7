/*
 * Holds the authenticated account for Spring Security. Field values are copied from a User when
 * CustomUserDetailsService loads it, so the fields are fixed for that authentication. The locked
 * and enabled values feed the account checks that decide whether Basic sign-in succeeds.
 */
package com.calridex.busTransport.security;

import com.calridex.busTransport.models.User;

import java.util.Collection;
import java.util.stream.Collectors;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

public class UserPrincipal implements UserDetails {

    private final Long id;

    private final String username;

    private final String password;

    private final boolean enabled;

    private final boolean locked;

    private final Collection<? extends GrantedAuthority> authorities;

    /**
     * Each role becomes an authority named by its enum constant, for example ROLE_ADMIN. Later
     * changes to the User object do not reach this instance.
     */
    public UserPrincipal(User user) {
        this.id = user.getId();
        this.username = user.getUsername();
        this.password = user.getPassword();
        this.enabled = user.isEnabled();
        this.locked = user.isLocked();
        this.authorities = user.getRoles().stream()
                .map(role -> new SimpleGrantedAuthority(role.getName().name()))
                .collect(Collectors.toList());
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return authorities;
    }

    /**
     * Expiry of accounts and credentials is never tracked, so both checks always pass.
     */
    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    /**
     * Inverted because the interface asks "non-locked": locked=true returns false, and sign-in is
     * refused, which the locked-user test sees as 401.
     */
    @Override
    public boolean isAccountNonLocked() {
        return !locked;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    /**
     * A disabled account fails authentication here; a deactivated user gets 401.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
