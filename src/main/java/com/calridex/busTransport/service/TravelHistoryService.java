/*
 * Builds a paged report of every travel record, newest createdAt first, with no status filter, and
 * wraps the page and its paging figures in a PagedResponse inside one transaction.
 */
package com.calridex.busTransport.service;

import com.calridex.busTransport.models.TravelHistory;
import com.calridex.busTransport.payloads.PagedResponse;
import com.calridex.busTransport.repositories.TravelHistoryRepository;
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
public class TravelHistoryService {

    private static final Logger logger = LoggerFactory.getLogger(TravelHistoryService.class);

    @Autowired
    TravelHistoryRepository travelHistoryRepository;




    @Transactional
    public PagedResponse<TravelHistory> report(UserPrincipal currentUser, int page, int size) {
        // Page numbers start at 0, and a size below 1 makes PageRequest.of throw; page 2 with size
        // 25 covers records 51 to 75.
        Pageable pageable = PageRequest.of(page, size, Sort.Direction.DESC, "createdAt");
        // Uses findAll, so every record counts, unlike the bus and price lists, which keep only
        // ACTIVE rows.
        Page<TravelHistory> travelHistoryPage =  travelHistoryRepository.findAll(pageable);

        // An empty page, e.g. any page when no history exists, still reports totalElements and
        // totalPages.
        if(travelHistoryPage.getNumberOfElements() == 0) {
            return new PagedResponse<>(Collections.emptyList(), travelHistoryPage.getNumber(),
                    travelHistoryPage.getSize(), travelHistoryPage.getTotalElements(), travelHistoryPage.getTotalPages(), travelHistoryPage.isLast());
        }

       return new PagedResponse<>(travelHistoryPage.getContent(), travelHistoryPage.getNumber(),
                travelHistoryPage.getSize(), travelHistoryPage.getTotalElements(), travelHistoryPage.getTotalPages(), travelHistoryPage.isLast());
    }


    


}
