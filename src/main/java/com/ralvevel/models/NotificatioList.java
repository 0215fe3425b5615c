/*
 * Carries one notification record as a serializable value object: an id, an order id, a message,
 * read and active flags, two date strings and a numeric type. Each is exposed through a direct
 * getter and setter. NotificationModel keeps a list of these.
 */
package com.ralvevel.models;

import java.io.Serializable;

public class NotificatioList implements Serializable{

    private int id = 0;
    private int orderId = 0;
    private String message = "";
    private boolean isread = false;
    private boolean isactive = false;
    /**
     * Both dates are kept as raw strings with no parsing or format check, so any ordering or
     * formatting is left to callers.
     */
    private String creationdate = "";
    private String newcreatdate = "";
    /**
     * Capitalized field name; its accessors are getNotificationType and setNotificationType, and
     * it defaults to 0.
     */
    private int NotificationType = 0;

    public String getCreationdate() {
        return creationdate;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getNewcreatdate() {
        return newcreatdate;
    }

    public int getNotificationType() {
        return NotificationType;
    }

    public int getOrderId() {
        return orderId;
    }

    public boolean isactive() {
        return isactive;
    }

    public boolean isread() {
        return isread;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsactive(boolean isactive) {
        this.isactive = isactive;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewcreatdate(String newcreatdate) {
        this.newcreatdate = newcreatdate;
    }

    public void setNotificationType(int notificationType) {
        NotificationType = notificationType;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
