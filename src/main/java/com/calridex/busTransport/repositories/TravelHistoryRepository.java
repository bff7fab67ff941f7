/*
 * Queries travel records by bus id and destination, either for one uid or across all of them.
 */
package com.calridex.busTransport.repositories;

import com.calridex.busTransport.models.TravelHistory;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TravelHistoryRepository extends JpaRepository<TravelHistory, Long> {


    /**
     * Gives an empty Optional when nothing matches and throws when more than one row matches.
     */
    Optional<TravelHistory> findByUidIdAndBusIdAndDestination(Long uidId, Long busId, String dest);

    /**
     * Returns an empty list, not null, when there is no match.
     */
    List<TravelHistory> findByBusIdAndDestination(Long busId, String dest);

}
