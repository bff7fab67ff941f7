/*
 * Serves fare rows through PriceRepository. getAllPrice fetches one page of ACTIVE prices sorted
 * by createdAt descending and turns it into a PagedResponse carrying the content and paging
 * figures. savePrice writes a price. Each method is transactional.
 */
package com.calridex.busTransport.service;

import com.calridex.busTransport.models.Price;
import com.calridex.busTransport.models.RecordStatus;
import com.calridex.busTransport.payloads.PagedResponse;
import com.calridex.busTransport.repositories.PriceRepository;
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
public class PriceService {

    private static final Logger logger = LoggerFactory.getLogger(PriceService.class);

    @Autowired
    PriceRepository priceRepository;




    @Transactional
    public PagedResponse<Price> getAllPrice(UserPrincipal currentUser, int page, int size) {
        // Sorting by createdAt needs that property on Price, or the query fails; page 0 with size
        // 20 gives the 20 newest active prices.
        Pageable pageable = PageRequest.of(page, size, Sort.Direction.DESC, "createdAt");
        Page<Price> pricePage =  priceRepository.findByActive(RecordStatus.ACTIVE, pageable);

        // When the requested page holds nothing, the response carries Collections.emptyList() but
        // keeps the totals; e.g. 45 prices at size 20 give 3 pages, so page 3 lands here.
        if(pricePage.getNumberOfElements() == 0) {
            return new PagedResponse<>(Collections.emptyList(), pricePage.getNumber(),
                    pricePage.getSize(), pricePage.getTotalElements(), pricePage.getTotalPages(), pricePage.isLast());
        }

       return new PagedResponse<>(pricePage.getContent(), pricePage.getNumber(),
                pricePage.getSize(), pricePage.getTotalElements(), pricePage.getTotalPages(), pricePage.isLast());
    }



    @Transactional
    public Price savePrice(Price price){
        priceRepository.save(price);
        return price;}





}
