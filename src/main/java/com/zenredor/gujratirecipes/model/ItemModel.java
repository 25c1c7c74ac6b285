/*
 * Plain holder for one row returned by DataBaseHelper queries and read by the screens. Nothing is
 * checked, so unset strings stay null and unset ints stay 0.
 */
package com.zenredor.gujratirecipes.model;

/**
 * One row of guj_recpy, or of category, where only id and category (the category's name) are set.
 */
public class ItemModel {
	int id;
	String category;
	String items;
	String name;
	String method;
	/**
	 * 0 means not a favourite; DetailsActivity treats any other value as marked and writes back 1
	 * or 0.
	 */
	int isfavrite;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getItems() {
		return items;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public int getIsfavrite() {
		return isfavrite;
	}

	public void setIsfavrite(int isfavrite) {
		this.isfavrite = isfavrite;
	}
}
