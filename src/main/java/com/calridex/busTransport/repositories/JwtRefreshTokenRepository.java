/*
 * Gives save, find and delete access to refresh-token rows keyed by a String id, using only the
 * methods inherited from JpaRepository.
 */
package com.calridex.busTransport.repositories;

import com.calridex.busTransport.models.JwtRefreshToken;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface JwtRefreshTokenRepository extends JpaRepository<JwtRefreshToken, String> {

}
