/*
 * Unchecked exception that only passes its detail message to RuntimeException.
 */
package com.meltazo.shouyin.http;

public class NoContentException extends RuntimeException {
    public NoContentException(String detailMessage) {
        super(detailMessage);
    }
}
