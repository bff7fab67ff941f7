/*
 * Serves user accounts over REST under /api/users. It offers paged listings of users and of travel
 * history, edits to the caller's own profile, username and email availability checks, account
 * switches, password reset and wallet top-ups. Each write handler loads a User through
 * UserRepository, changes one or more fields and saves it back, or answers with an ApiResponse
 * error before any write. Paging is delegated to UserService and TravelHistoryService, and
 * passwords pass through the injected PasswordEncoder before they are stored. Missing rows give
 * 400 BAD_REQUEST in most handlers but 409 CONFLICT in lockUser.
 */
package com.calridex.busTransport.controller;

import com.calridex.busTransport.models.TravelHistory;
import com.calridex.busTransport.models.User;
import com.calridex.busTransport.payloads.ApiResponse;
import com.calridex.busTransport.payloads.ApiResponseNew;
import com.calridex.busTransport.payloads.PagedResponse;
import com.calridex.busTransport.payloads.SaveUserRequest;
import com.calridex.busTransport.repositories.RoleRepository;
import com.calridex.busTransport.repositories.UserRepository;
import com.calridex.busTransport.security.CurrentUser;
import com.calridex.busTransport.security.UserPrincipal;
import com.calridex.busTransport.service.TravelHistoryService;
import com.calridex.busTransport.service.UserService;

import java.math.BigDecimal;
import java.util.Optional;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/users")
public class UsersController {

	private static final Logger logger = LoggerFactory.getLogger(UsersController.class);

	@Autowired
	UserRepository userRepository;

	@Autowired
	UserService userService;

	@Autowired
	PasswordEncoder passwordEncoder;

	@Autowired
	RoleRepository roleRepository;

	@Autowired
	TravelHistoryService travelHistoryService;

	@GetMapping
	public ResponseEntity<?> listUsers(@CurrentUser UserPrincipal currentUser,
			@RequestParam(value = "page", defaultValue = "0") int page,
			@RequestParam(value = "size", defaultValue = "1000") int size) {

		PagedResponse<User> users = userService.getUsers(currentUser, page, size);
		return ResponseEntity.ok(users);
	}

	/**
	 * Returns TravelHistory rows, not users. Which rows a page holds for a given caller is decided
	 * inside TravelHistoryService.report.
	 */
	@GetMapping("/report")
	public ResponseEntity<?> report(@CurrentUser UserPrincipal currentUser,
			@RequestParam(value = "page", defaultValue = "0") int page,
			@RequestParam(value = "size", defaultValue = "1000") int size) {

		PagedResponse<TravelHistory> travelHistory = travelHistoryService.report(currentUser, page, size);
		return ResponseEntity.ok(travelHistory);
	}

	@PostMapping
	public ResponseEntity<?> saveUser(@CurrentUser UserPrincipal currentUser,
			@Valid @RequestBody SaveUserRequest saveUserRequest) {


		// The row edited is always the caller's own, looked up by the principal's id, and no id
		// from the request body is used. Optional.get throws NoSuchElementException if that id has
		// no row.
		User user = userRepository.findById(currentUser.getId()).get();
		user.setName(saveUserRequest.getName());
		user.setUsername(saveUserRequest.getUsername());
		user.setPhone(saveUserRequest.getPhone());
		user.setEmail(saveUserRequest.getEmail());
		// Setting enabled to true on every save turns back on an account that the deactivate
		// endpoint switched off.
		user.setEnabled(true);
		userRepository.save(user);

		return ResponseEntity
				.ok(new ApiResponse(true, "User Updated successfully", user));
	}

	@GetMapping("/checkAvailability/username")
	public ResponseEntity<?> checkAvailabilityUsername(@RequestParam(value = "username") String username) {

		// An empty username gives 400, a taken one gives 409, and anything else gives 200. The
		// parameter is required, so a request without it is rejected by Spring before this method
		// runs.
		if (username.isEmpty()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid input"), HttpStatus.BAD_REQUEST);
		}
		if (userRepository.existsByUsername(username)) {
			return new ResponseEntity<Object>(new ApiResponse(false, username + " is already in use!"),
					HttpStatus.CONFLICT);
		}

		return ResponseEntity.ok(new ApiResponse(true, username + " is available"));
	}

	@GetMapping("/checkAvailability/email")
	public ResponseEntity<?> checkAvailabilityEmail(@RequestParam(value = "email") String email) {

		if (email.isEmpty()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid input"), HttpStatus.BAD_REQUEST);
		}
		// Gives the same three outcomes as the username check, with the taken test done through
		// existsByEmail.
		if (userRepository.existsByEmail(email)) {
			return new ResponseEntity<Object>(new ApiResponse(false, email + " is already in use!"), HttpStatus.CONFLICT);
		}

		return ResponseEntity.ok(new ApiResponse(true, email + " is available"));
	}

	@PostMapping("/deactivate/{id}")
	public ResponseEntity<?> deactivate(@PathVariable("id") long id) {

		Optional<User> user = userRepository.findById(id);

		if (!user.isPresent()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid user id!"), HttpStatus.BAD_REQUEST);
		}

		// Deactivation clears enabled only; locked and every other field stay as they are.
		user.get().setEnabled(false);

		userRepository.save(user.get());

		return ResponseEntity.ok(new ApiResponse(true, "user deactivated successfully"));

	}

	/**
	 * Takes a boxed Long id, unlike the other handlers. Locking sets locked to true, and no
	 * handler here sets it back to false.
	 */
	@PostMapping("/lock/{id}")
	public ResponseEntity<?> lockUser(@PathVariable("id") Long id) {

		Optional<User> user = userRepository.findById(id);

		if (!user.isPresent()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid user!"), HttpStatus.CONFLICT);
		}

		user.get().setLocked(true);

		userRepository.save(user.get());

		return ResponseEntity.ok(new ApiResponse(true, "locked successfully"));

	}

	@PostMapping("/resetPassword")
	public ResponseEntity<?> resetPassword(@CurrentUser UserPrincipal currentUser,
			@RequestParam(value = "password") String password, @RequestParam(value = "id") long id) {

		Optional<User> user = userRepository.findById(id);

		if (!user.isPresent()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid user id!"), HttpStatus.BAD_REQUEST);
		}

		// The plain password from the query is encoded before it reaches the entity, so only the
		// encoded form is saved. The response body then returns the updated user.
		user.get().setPassword(passwordEncoder.encode(password));

		userRepository.save(user.get());

		return ResponseEntity.ok(new ApiResponse(true, "reset password successfully", user.get()));
	}

	@PostMapping("/wallet/{amount}")
	public ResponseEntity<?> updateWallet(@CurrentUser UserPrincipal currentUser,@PathVariable("amount") BigDecimal amount) {

		Optional<User> user = userRepository.findById(currentUser.getId());

		if (!user.isPresent()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid user id!"), HttpStatus.BAD_REQUEST);
		}

		// The new balance is the stored balance plus the path amount through BigDecimal.add, with
		// no rounding. For example, 50.00 plus 25.5 gives 75.50, and a negative amount such as -10
		// lowers the balance.
		user.get().setWallet(user.get().getWallet().add(amount));

		userRepository.save(user.get());

		// The balance goes back as a string built by String.valueOf, for example "75.50", inside
		// ApiResponseNew rather than ApiResponse.
		return ResponseEntity.ok(new ApiResponseNew(true, "Wallet updated successfully", String.valueOf(user.get().getWallet())));

	}

	/**
	 * Read-only despite being mapped to POST: it returns the caller's own stored User without
	 * changing it.
	 */
	@PostMapping("/details")
	public ResponseEntity<?> details(@CurrentUser UserPrincipal currentUser) {

		Optional<User> user = userRepository.findById(currentUser.getId());

		if (!user.isPresent()) {
			return new ResponseEntity<Object>(new ApiResponse(false, "Invalid user id!"), HttpStatus.BAD_REQUEST);
		}

		return ResponseEntity.ok(new ApiResponse(true, "User details", user.get()));

	}

}
