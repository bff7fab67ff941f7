/*
 * Holds the input for saving a bus along with a person's details: name, username, email and phone,
 * then bus name, registration number, type, starting point, destination and stops. The Bean
 * Validation annotations only take effect where the object is validated, for example as a @Valid
 * request body. Plain getters and setters let a JSON mapper fill the object and let callers read
 * it.
 */
package com.calridex.busTransport.payloads;

import javax.validation.constraints.Email;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class SaveBusRequest {
    @Size(min = 2, max = 40)
    private String name;

    @Size(min = 4, max = 40, message = "Please enter valid username")
    private String username;

    
    @Size(max = 40)
    @Email(message =  "Please enter valid email")
    private String email;

    @Size(max = 15)
    private String phone;

    @NotBlank
    private String busName;

    @NotBlank
    private String regNo;
    
    
    @NotBlank
    private String type;

    @NotBlank
    private String startingPoint;
    @NotBlank
    private String destination;
    /**
     * All stops arrive as one string; beyond being non-blank, its content is not checked.
     */
    @NotBlank
    private String stops;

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

    public String getBusName() {
        return busName;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getType() {
        return type;
    }

    public String getStartingPoint() {
        return startingPoint;
    }

    public String getDestination() {
        return destination;
    }

    public String getStops() {
        return stops;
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

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStartingPoint(String startingPoint) {
        this.startingPoint = startingPoint;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }
    

  
}
