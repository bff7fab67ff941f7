/*
 * Bean Validation constraints run on the bound request body. A violation such as a malformed email
 * makes the update endpoint answer 400, as UsersControllerTest checks.
 */
package com.calridex.busTransport.payloads;

import javax.validation.constraints.Email;
import javax.validation.constraints.Size;

/**
 * Request body for updating the signed-in user's own account.
 */
public class SaveUserRequest {
    /**
     * Size treats null as valid, so an omitted name passes; the 40-character maximum matches the
     * User column length.
     */
    @Size(min = 2, max = 40)
    private String name;

    @Size(min = 4, max = 40, message = "Please enter valid username")
    private String username;

    /**
     * Both Size and Email accept null, so the email may be left out, but a value like
     * "not-an-email" fails.
     */
    @Size(max = 40)
    @Email(message =  "Please enter valid email")
    private String email;

    /**
     * The 15-character limit matches the phone column in User.
     */
    @Size(max = 15)
    private String phone;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
