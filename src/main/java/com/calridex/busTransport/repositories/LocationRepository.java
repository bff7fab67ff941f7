/*
 * Stores Locations rows and finds the one for a bus id, returning an empty Optional when none
 * exists.
 */
package com.calridex.busTransport.repositories;

import com.calridex.busTransport.models.Locations;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface LocationRepository extends JpaRepository<Locations, Long> {

    Optional<Locations> findByBusId(long busId);


}
