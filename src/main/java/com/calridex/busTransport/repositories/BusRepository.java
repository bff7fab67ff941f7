/*
 * Spring Data builds both queries from the method names and matches on the entity's active and
 * uidId fields.
 */
package com.calridex.busTransport.repositories;

import com.calridex.busTransport.models.Bus;
import com.calridex.busTransport.models.RecordStatus;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface BusRepository extends JpaRepository<Bus, Long> {

    Page<Bus> findByActive(RecordStatus status, Pageable pageable);

    /**
     * Returns an empty Optional when no bus has this uidId; if several match, Spring Data throws
     * instead of picking one.
     */
    Optional<Bus> findByUidId(long uidId);

}
