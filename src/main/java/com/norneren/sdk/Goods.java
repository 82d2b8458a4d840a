/*
 * Holds one purchasable item. Id, name and price are fixed at construction, while the pay code
 * stays null until setPayCode gives it a value.
 */
package com.norneren.sdk;

public class Goods {
	private int id;

	private String name;

	private float price;

	private String payCode;

	public Goods(int id, String name, float price) {
		this.id = id;
		this.name = name;
		this.price = price;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public float getPrice() {
		return price;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
}
