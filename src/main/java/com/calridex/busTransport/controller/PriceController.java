/*
 * Exposes fare rows over REST under /api/price: a paged listing, an insert-or-update from a
 * SavePriceRequest, and three status changes. Every write that names an id first resolves the row
 * through PriceRepository.findById and answers 409 CONFLICT when the id has no row. Status changes
 * never remove rows. They set a RecordStatus value and persist through PriceService.savePrice,
 * while the insert-or-update path writes through the repository directly.
 */
package com.calridex.busTransport.controller;

import com.calridex.busTransport.models.Price;
import com.calridex.busTransport.models.RecordStatus;
import com.calridex.busTransport.payloads.ApiResponse;
import com.calridex.busTransport.payloads.PagedResponse;
import com.calridex.busTransport.payloads.SavePriceRequest;
import com.calridex.busTransport.repositories.PriceRepository;
import com.calridex.busTransport.security.CurrentUser;
import com.calridex.busTransport.security.UserPrincipal;
import com.calridex.busTransport.service.PriceService;

import java.util.Optional;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/price")
public class PriceController {

	private static final Logger logger = LoggerFactory.getLogger(PriceController.class);

	@Autowired
	PriceRepository priceRepository;

	@Autowired
	PriceService priceService;

	/**
	 * Hands paging to PriceService.getAllPrice along with the caller. Without query parameters it
	 * asks for the first page of up to 1000 rows.
	 */
	@GetMapping
	public ResponseEntity<?> listPrice(@CurrentUser UserPrincipal currentUser,
			@RequestParam(value = "page", defaultValue = "0") int page,
			@RequestParam(value = "size", defaultValue = "1000") int size) {

		PagedResponse<Price> price = priceService.getAllPrice(currentUser, page, size);
		return ResponseEntity.ok(price);
	}

	@PostMapping
	public ResponseEntity<?> savePrice(@CurrentUser UserPrincipal currentUser,
			@Valid @RequestBody SavePriceRequest savePriceRequest) {


		// Starts as a fresh entity, so a request whose id is zero or negative inserts a new row
		// that takes the field default ACTIVE status.
		Price price = new Price();

		// A positive id switches to update mode. The stored row replaces the fresh one, so its id
		// and current status are kept and only the five fare fields below are overwritten.
		if (savePriceRequest.getId() > 0) {
			Optional<Price> fetchedPrice = priceRepository.findById(savePriceRequest.getId());
			if (!fetchedPrice.isPresent()) {
				return new ResponseEntity<Object>(new ApiResponse(false, "Invalid price id!"), HttpStatus.CONFLICT);
			}
			price = fetchedPrice.get();
		}
		
		// All five values are copied exactly as sent, so a value left null in the request replaces
		// the stored value with null on the entity.
		price.setKm(savePriceRequest.getKm());
		price.setOrdinary(savePriceRequest.getOrdinary());
		price.setTt(savePriceRequest.getTt());
		price.setSp(savePriceRequest.getSp());
		price.setLs(savePriceRequest.getLs());
		priceRepository.save(price);

		return ResponseEntity
				.ok(new ApiResponse(true, "price Updated successfully", price));
	}

	@PostMapping("/deactivate/{id}")
	public ResponseEntity<?> deactivatePrice(@PathVariable("id") long id) {

		Optional<Price> price = priceRepository.findById(id);

		if (!price.isPresent()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid price id!"), HttpStatus.CONFLICT);
		}

		// Only the status changes here. Nothing checks the current state, so deactivating a price
		// that is already inactive or deleted still reports success.
		price.get().setActive(RecordStatus.INACTIVE);

		priceService.savePrice(price.get());

		return ResponseEntity.ok(new ApiResponse(true, "price  deactivated successfully"));

	}

	@PostMapping("/activate/{id}")
	public ResponseEntity<?> activatePrice(@PathVariable("id") long id) {

		Optional<Price> price = priceRepository.findById(id);

		if (!price.isPresent()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid price id!"), HttpStatus.CONFLICT);
		}

		price.get().setActive(RecordStatus.ACTIVE);

		priceService.savePrice(price.get());

		return ResponseEntity.ok(new ApiResponse(true, "price activated successfully"));

	}

	/**
	 * Soft delete: the row stays in the table with status DELETED. The activate endpoint can bring
	 * it back, since that endpoint sets ACTIVE on any existing row.
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<?> removePrice(@PathVariable("id") long id) {

		Optional<Price> price = priceRepository.findById(id);

		if (!price.isPresent()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid price id!"), HttpStatus.CONFLICT);
		}

		price.get().setActive(RecordStatus.DELETED);

		priceService.savePrice(price.get());

		return ResponseEntity.ok(new ApiResponse(true, "price removed successfully"));

	}
}
