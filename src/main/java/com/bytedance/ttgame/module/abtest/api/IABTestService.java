/*
 * Registers experiments with a default value and reads a value back by experiment key.
 */
package com.bytedance.ttgame.module.abtest.api;

public interface IABTestService {
    void registerExperiment(String key, String desc, String owner, String defaultValue);

    String getExperimentValue(String key);
}
