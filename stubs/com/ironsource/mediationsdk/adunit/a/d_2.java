package com.ironsource.mediationsdk.adunit.a;

/**
 * Stand-in for an ironSource SDK internal (not served) that AppUtils names: an ad unit whose
 * entries pair two numbers.
 */
public class d_2 {

    public class a {
        public final int first;
        public final int second;

        public a(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
}
