/*
 * Declares an empty public class, so its instances carry no data.
 */
package com.yalantis.ucrop;

public class EventChangePicRequest {
}
