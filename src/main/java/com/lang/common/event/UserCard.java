package com.lang.common.event;

/**
 * Asks the current screen to show the user card.
 */
public class UserCard {
}
