package com.lormetro.gexing.ssk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
}
