/*
 * Stores fare rows; findByActive returns one page of rows whose active field equals the given
 * status, with page, size and sort taken from the Pageable.
 */
package com.calridex.busTransport.repositories;

import com.calridex.busTransport.models.Price;
import com.calridex.busTransport.models.RecordStatus;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface PriceRepository extends JpaRepository<Price, Long> {

    Page<Price> findByActive(RecordStatus status, Pageable pageable);

}
