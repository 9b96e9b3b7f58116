package com.bytedance.ttgame.module.abtest.impl;

import com.bytedance.ttgame.module.abtest.api.IABTestService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the registered experiments; with no AB server, an experiment's value is its default.
 */
public class ABTestService implements IABTestService {
    private final Map<String, String> experiments = new ConcurrentHashMap<>();

    @Override
    public void registerExperiment(String key, String desc, String owner, String defaultValue) {
        experiments.put(key, defaultValue);
    }

    @Override
    public String getExperimentValue(String key) {
        return experiments.get(key);
    }
}
