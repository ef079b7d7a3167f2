/*
 * Abstract base for actions called with an index and a record, each returning a boolean.
 */
package com.normetec.prismandroid.vue.evenements;

public abstract class ActionEnCoursImpl {
	public abstract boolean action(int index, Object enreg);
}
