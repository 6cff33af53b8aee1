package com.cylatec.app.bean;

/**
 * Payload of member/stime (screen-recording settings of a scene). Nothing in the tree reads it
 * yet, so it has no members.
 */
public class LuPingTimeBean {
}
