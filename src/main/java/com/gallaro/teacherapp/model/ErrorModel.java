/*
 * Carries an error message with a hasError flag. The no-argument constructor leaves error null and
 * hasError false.
 */
package com.gallaro.teacherapp.model;

public class ErrorModel {
    private String error;
    private boolean hasError;

    /**
     * Takes the flag first, then the message.
     */
    public ErrorModel(boolean hasError, String error) {
        this.hasError = hasError;
        this.error = error;
    }

    public ErrorModel() {
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }
}
