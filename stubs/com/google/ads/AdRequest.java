/*
 * Stand-in for the ad SDK's AdRequest, which cannot be had here: it carries nothing.
 */
package com.google.ads;

public class AdRequest {
}
