package com.lorsalor.widget.numeric;

import java.util.Arrays;

/**
 * Holds an int and its decimal digits, most significant first.
 */
public class Numeric {
    private int value;
    private int[] digits;
 
    public Numeric() {
        this.value = 0;
        // With no digits, getDigitCount returns 0 and every digitAt returns 0.
        this.digits = null;
    }
 
    public Numeric(int value) {
    	setValue(value);
    }
 
    // split the value into its decimal digits, most significant first
	private int[] toDigits(int value) {
		// Zero and negatives become a single 0 digit, so the sign is lost.
		if (value <= 0) {
			return new int[1];
		}

		final int[] value_array = new int[digitCount(value)];

		// Filled from the end, so 407 gives {4,0,7}.
		for (int i = value_array.length - 1; i >= 0; i--) {
			value_array[i] = value % 10;
			value = value / 10;
		}

		return value_array;
	}
	
	private int digitCount(int value) {
		if (value <= 0) return 1;
		int n = 0;
		while (value > 0) {
			value = value / 10;
			n++;
		}
		return n;
	}
 
    public int getValue() {
        return this.value;
    }
 
    // set the value and split it into digits
    public void setValue(int value) {
        this.value = value;
        this.digits = toDigits(value);
    }
 
    // get the length of the array
    public int getDigitCount() {
        return this.digits == null ? 0 : this.digits.length;
    }

    // the value with its given number of low digits set to 0
    public int maskLowDigits(int low_digit_count) {
    	int out = 0;
    	int factor = 1;
    	
    	for (int i = low_digit_count; i < digits.length; i++) {
    		out = out + (digitAt(i) * factor);
    		factor = factor * 10;
    	}
    	for (int i = 0; i < low_digit_count; i++) {
    		out = out * 10;
    	}
    	
    	return out;
    }
 
    /**
     * Index 0 is the lowest digit; out of range gives 0.
     */
    public int digitAt(int digit) {
        if (digit < 0 || digit >= this.getDigitCount()) {
            return 0;
        }
 
        return digits[digits.length - digit - 1];
    }
 
    @Override
    public String toString() {
        return "Numeric [mValue=" + value + ", mArray="
                + Arrays.toString(digits) + "]";
    }
}
