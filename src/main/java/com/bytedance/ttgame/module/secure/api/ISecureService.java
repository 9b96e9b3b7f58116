/*
 * Gives request headers as one string; the bridge test parses it as JSON.
 */
package com.bytedance.ttgame.module.secure.api;

public interface ISecureService {
    String getSecureHeaders();
}
