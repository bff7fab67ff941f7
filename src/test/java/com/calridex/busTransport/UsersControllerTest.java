/*
 * Exercises the users endpoints end to end with MockMvc. Accounts are created directly through the
 * repositories, and Basic credentials then show how each admin action changes what a later sign-in
 * or listing sees. Each test runs in a transaction that rolls back, so accounts created in one
 * test do not leak into another.
 */
package com.calridex.busTransport;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calridex.busTransport.models.Bus;
import com.calridex.busTransport.models.RoleName;
import com.calridex.busTransport.models.TravelHistory;
import com.calridex.busTransport.models.User;
import com.calridex.busTransport.repositories.BusRepository;
import com.calridex.busTransport.repositories.RoleRepository;
import com.calridex.busTransport.repositories.TravelHistoryRepository;
import com.calridex.busTransport.repositories.UserRepository;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class UsersControllerTest {

	@Autowired
	MockMvc mvc;

	@Autowired
	UserRepository userRepository;

	@Autowired
	RoleRepository roleRepository;

	@Autowired
	BusRepository busRepository;

	@Autowired
	TravelHistoryRepository travelHistoryRepository;

	@Autowired
	PasswordEncoder passwordEncoder;

	private User user(String username) {
		User user = new User();
		user.setName("Name " + username);
		user.setUsername(username);
		user.setEmail(username + "@example.com");
		user.setPassword(passwordEncoder.encode("secret"));
		user.getRoles().add(roleRepository.findByName(RoleName.ROLE_USER).get());
		return userRepository.save(user);
	}

	/**
	 * Runs a request with the seeded admin credentials.
	 */
	private ResultActions admin(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request.with(httpBasic("admin", "admin")));
	}

	/**
	 * Posts to the details endpoint, so the status shows whether the credentials and account state
	 * pass authentication: 200 if they do, 401 if not.
	 */
	private ResultActions signIn(String username, String password) throws Exception {
		return mvc.perform(post("/api/users/details").with(httpBasic(username, password)));
	}

	/**
	 * Expecting exactly 2 means no other enabled ROLE_USER rows exist in the seed data; "newer"
	 * leads because it has the later createdAt.
	 */
	@Test
	void listsEnabledPlainUsersNewestFirst() throws Exception {
		user("older");
		user("newer");
		admin(get("/api/users")).andExpect(status().isOk())
				.andExpect(jsonPath("$.totalElements").value(2))
				.andExpect(jsonPath("$.content[0].username").value("newer"))
				.andExpect(jsonPath("$.content[1].username").value("older"));
	}

	/**
	 * A trip needs a saved bus and a rider. The report embeds the rider as uid, and User's
	 * JsonIgnore keeps the password out of it.
	 */
	@Test
	void reportPagesOverTravelHistory() throws Exception {
		User rider = user("rider");
		TravelHistory trip = new TravelHistory();
		trip.setBus(busRepository.save(BusServiceTest.bus("express", rider)));
		trip.setUid(rider);
		trip.setStartingPoint("Kochi");
		trip.setDestination("Thrissur");
		trip.setPrice(new BigDecimal("45.00"));
		travelHistoryRepository.save(trip);

		admin(get("/api/users/report")).andExpect(status().isOk())
				.andExpect(jsonPath("$.totalElements").value(1))
				.andExpect(jsonPath("$.content[0].destination").value("Thrissur"))
				.andExpect(jsonPath("$.content[0].uid.password").doesNotExist());
	}

	/**
	 * After the username changes to "after", the old name no longer authenticates, so the second
	 * call signs in as "after". That call sends a malformed email and expects 400 from validation.
	 */
	@Test
	void signedInUserUpdatesOwnProfileAndBadBodyIsRefused() throws Exception {
		User user = user("before");
		mvc.perform(post("/api/users").with(httpBasic("before", "secret")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"name\":\"After\",\"username\":\"after\",\"email\":\"after@example.com\",\"phone\":\"555\"}"))
				.andExpect(status().isOk());
		assertThat(userRepository.findById(user.getId()).get().getEmail()).isEqualTo("after@example.com");

		mvc.perform(post("/api/users").with(httpBasic("after", "secret")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"name\":\"After\",\"username\":\"after\",\"email\":\"not-an-email\"}"))
				.andExpect(status().isBadRequest());
	}

	/**
	 * These requests carry no credentials. A taken name or email answers 409, a free one 200 and
	 * an empty value 400.
	 */
	@Test
	void availabilityLookupsAreOpen() throws Exception {
		mvc.perform(get("/api/users/checkAvailability/username").param("username", "admin")).andExpect(status().isConflict());
		mvc.perform(get("/api/users/checkAvailability/username").param("username", "free")).andExpect(status().isOk());
		mvc.perform(get("/api/users/checkAvailability/username").param("username", "")).andExpect(status().isBadRequest());
		mvc.perform(get("/api/users/checkAvailability/email").param("email", "admin@localhost")).andExpect(status().isConflict());
		mvc.perform(get("/api/users/checkAvailability/email").param("email", "free@example.com")).andExpect(status().isOk());
		mvc.perform(get("/api/users/checkAvailability/email").param("email", "")).andExpect(status().isBadRequest());
	}

	/**
	 * Deactivation clears enabled, which removes the user from the listing and makes sign-in fail
	 * with 401. An unknown id answers 400 here, unlike lock's 409.
	 */
	@Test
	void deactivatedUserLeavesListingAndCannotSignIn() throws Exception {
		User user = user("leaving");
		admin(post("/api/users/deactivate/" + user.getId())).andExpect(status().isOk());
		admin(get("/api/users")).andExpect(jsonPath("$.totalElements").value(0));
		signIn("leaving", "secret").andExpect(status().isUnauthorized());
		admin(post("/api/users/deactivate/999")).andExpect(status().isBadRequest());
	}

	/**
	 * Sign-in works before the lock and fails after it, because UserPrincipal reports a locked
	 * account; an unknown id answers 409.
	 */
	@Test
	void lockedUserCannotSignIn() throws Exception {
		User user = user("locked");
		signIn("locked", "secret").andExpect(status().isOk());
		admin(post("/api/users/lock/" + user.getId())).andExpect(status().isOk());
		signIn("locked", "secret").andExpect(status().isUnauthorized());
		admin(post("/api/users/lock/999")).andExpect(status().isConflict());
	}

	/**
	 * The reset password is sent as request parameters. Afterwards only "fresh" signs in and the
	 * old "secret" is refused.
	 */
	@Test
	void resetPasswordTakesEffectAtSignIn() throws Exception {
		User user = user("forgetful");
		admin(post("/api/users/resetPassword").param("id", user.getId().toString()).param("password", "fresh"))
				.andExpect(status().isOk());
		signIn("forgetful", "fresh").andExpect(status().isOk());
		signIn("forgetful", "secret").andExpect(status().isUnauthorized());
	}

	/**
	 * Top-ups accumulate from a zero wallet: 10.50 + 2.25 = 12.75, and the response data returns
	 * that balance as the string "12.75".
	 */
	@Test
	void walletAddsToBalance() throws Exception {
		user("saver");
		mvc.perform(post("/api/users/wallet/10.50").with(httpBasic("saver", "secret"))).andExpect(status().isOk());
		mvc.perform(post("/api/users/wallet/2.25").with(httpBasic("saver", "secret")))
				.andExpect(jsonPath("$.data").value("12.75"));
	}

	/**
	 * The details response embeds the admin User. Its first role name is ROLE_ADMIN, and its
	 * password is absent because of JsonIgnore.
	 */
	@Test
	void detailsAnswersTheSignedInAccount() throws Exception {
		signIn("admin", "admin").andExpect(status().isOk())
				.andExpect(jsonPath("$.data.username").value("admin"))
				.andExpect(jsonPath("$.data.roles[0].name").value("ROLE_ADMIN"))
				.andExpect(jsonPath("$.data.password").doesNotExist());
	}
}
