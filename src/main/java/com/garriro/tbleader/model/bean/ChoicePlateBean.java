package com.garriro.tbleader.model.bean;

/**
 * The plate chosen on a plate list, carried by ChoicePlateEvent to the market tab.
 */
public class ChoicePlateBean {
}
