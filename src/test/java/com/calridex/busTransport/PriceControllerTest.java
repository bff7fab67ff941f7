/*
 * Drives the price endpoints through MockMvc as the admin account, within a transaction that rolls
 * back after each test. It checks that a save without an id creates a row and a save with one
 * updates it. It also checks that the listing shows only active rows, newest first, and that an
 * unknown id is answered with a conflict.
 */
package com.calridex.busTransport;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class PriceControllerTest {

	@Autowired
	MockMvc mvc;

	@Autowired
	ObjectMapper objectMapper;

	/**
	 * Every request carries admin/admin Basic credentials, because only the availability lookups
	 * are open without signing in.
	 */
	private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request.with(httpBasic("admin", "admin")));
	}

	/**
	 * Posts a JSON price row, requires 200 and returns the id found at /data/id in the response
	 * envelope; Jackson's asLong gives 0 if that path is missing.
	 */
	private long save(String body) throws Exception {
		String response = call(post("/api/price").contentType(MediaType.APPLICATION_JSON).content(body))
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
		return objectMapper.readTree(response).at("/data/id").asLong();
	}

	@Test
	void savesNewRowAndUpdatesExistingOne() throws Exception {
		// A body without an id creates a row; resending with that id and km 7 updates it in place,
		// so the listing still holds one row with km 7 and ordinary 11.
		long id = save("{\"km\":5,\"ordinary\":10,\"tt\":12,\"sp\":15,\"ls\":20}");
		save("{\"id\":" + id + ",\"km\":7,\"ordinary\":11,\"tt\":12,\"sp\":15,\"ls\":20}");

		call(get("/api/price")).andExpect(jsonPath("$.totalElements").value(1))
				.andExpect(jsonPath("$.content[0].km").value(7))
				.andExpect(jsonPath("$.content[0].ordinary").value(11));
	}

	@Test
	void listsActiveRowsNewestFirstAsTheirStatusChanges() throws Exception {
		// The row saved second is listed first. After first is deactivated, only second remains.
		// After first is reactivated and second is deleted, only first is listed.
		long first = save("{\"km\":1,\"ordinary\":1,\"tt\":1,\"sp\":1,\"ls\":1}");
		long second = save("{\"km\":2,\"ordinary\":2,\"tt\":2,\"sp\":2,\"ls\":2}");
		call(get("/api/price")).andExpect(jsonPath("$.content[0].id").value(second))
				.andExpect(jsonPath("$.content[1].id").value(first));

		call(post("/api/price/deactivate/" + first)).andExpect(status().isOk());
		call(get("/api/price")).andExpect(jsonPath("$.content.length()").value(1))
				.andExpect(jsonPath("$.content[0].id").value(second));

		call(post("/api/price/activate/" + first)).andExpect(status().isOk());
		call(delete("/api/price/" + second)).andExpect(status().isOk());
		call(get("/api/price")).andExpect(jsonPath("$.content.length()").value(1))
				.andExpect(jsonPath("$.content[0].id").value(first));
	}

	/**
	 * Id 999 is assumed not to exist; deactivate, activate and delete all answer 409 for it.
	 */
	@Test
	void unknownIdIsAConflict() throws Exception {
		call(post("/api/price/deactivate/999")).andExpect(status().isConflict());
		call(post("/api/price/activate/999")).andExpect(status().isConflict());
		call(delete("/api/price/999")).andExpect(status().isConflict());
	}
}
