/*
 * Prints TimeUtils.toDate for one fixed timestamp string; test1 is empty.
 */
package com.test;

import com.velmenex.utils.TimeUtils;

import org.junit.Test;

public class TestUtils {
	
	public static void main(String[] args) {
		System.out.println(TimeUtils.toDate("20170707164217"));
	}
	
	@Test
	public void test1() {
		
	}
}
