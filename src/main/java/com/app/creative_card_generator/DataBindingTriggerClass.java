/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.app.creative_card_generator;

public class DataBindingTriggerClass {}
