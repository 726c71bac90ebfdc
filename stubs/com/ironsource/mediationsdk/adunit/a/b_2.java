package com.ironsource.mediationsdk.adunit.a;

/**
 * Stand-in for an ironSource SDK internal (not served) that AppUtils names: an ad unit key.
 */
public class b_2 {
}
