package com.melrivan.core_model.entity;

import java.io.Serializable;

/**
 * A desktop-widget theme; only passed around, no caller reads a field of it.
 */
public class ThemeEntity implements Serializable {
}
