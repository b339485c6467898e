package k2;

import a2.i_2;

/**
 * Stand-in for the ads SDK's interstitial load callback: f on failure, g with the loaded ad.
 */
public interface b_2 {
    void f(i_2 error);

    void g(Object ad);
}
