package com.cylatec.app.bean;

/**
 * Payload of index/businessQuestion (merchant questions). Nothing in the tree reads it yet, so it
 * has no members.
 */
public class ShangJiaWenTiBean {
}
