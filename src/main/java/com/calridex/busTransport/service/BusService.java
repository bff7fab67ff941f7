/*
 * Serves buses through BusRepository. getAllBus reads one page of ACTIVE buses, newest createdAt
 * first, and copies the page number, size, totals and last flag into a PagedResponse. saveBus
 * stores a bus. Each method runs in its own transaction.
 */
package com.calridex.busTransport.service;

import com.calridex.busTransport.models.Bus;
import com.calridex.busTransport.models.RecordStatus;
import com.calridex.busTransport.payloads.PagedResponse;
import com.calridex.busTransport.repositories.BusRepository;
import com.calridex.busTransport.security.UserPrincipal;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BusService {

    private static final Logger logger = LoggerFactory.getLogger(BusService.class);

    @Autowired
    BusRepository busRepository;




    @Transactional
    public PagedResponse<Bus> getAllBus(UserPrincipal currentUser, int page, int size) {
        // The page number starts at 0, and PageRequest.of throws IllegalArgumentException when
        // page < 0 or size < 1; page 1 with size 10 covers rows 11 to 20.
        Pageable pageable = PageRequest.of(page, size, Sort.Direction.DESC, "createdAt");
        Page<Bus> busPage =  busRepository.findByActive(RecordStatus.ACTIVE, pageable);

        // A page past the end, e.g. page 5 when only 3 pages exist, has no elements; the response
        // still reports the real totals, with an empty list in place of the content.
        if(busPage.getNumberOfElements() == 0) {
            return new PagedResponse<>(Collections.emptyList(), busPage.getNumber(),
                    busPage.getSize(), busPage.getTotalElements(), busPage.getTotalPages(), busPage.isLast());
        }

       return new PagedResponse<>(busPage.getContent(), busPage.getNumber(),
                busPage.getSize(), busPage.getTotalElements(), busPage.getTotalPages(), busPage.isLast());
    }



    @Transactional
    public Bus saveBus(Bus bus){
        busRepository.save(bus);
        return bus;}





}
