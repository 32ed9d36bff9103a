/*
 * UTF-8 helpers: encodeUtf8Into writes a string's UTF-8 bytes into an array slice and returns the
 * end index, utf8Length counts those bytes without writing, and trailingPartialValidity with
 * incompleteStateOf pack an unfinished trailing sequence into one int, or -1 when the bytes fail
 * the checks.
 */
package unnamed;

public abstract class Utf8Utils {

	public static final ByteFactory factory;

	static {
		if (UnsafeArrays.unsafeAvailable && UnsafeArrays.byteArrayAccess) {
			int base = UnsafeArrays.base;
		}
		factory = new ByteFactory((byte) 25);
	}

	/**
	 * i is one past the lead byte and i2 the limit; lead and up to two following bytes are packed
	 * by shifting each 8 bits further and xoring.
	 */
	public static int trailingPartialValidity(byte[] bArr, int i, int i2) {
		int i3 = i2 - i;
		int i4 = bArr[i - 1];
		if (i3 == 0) {
			if (i4 > -12) {
				return -1;
			}
			return i4;
		} else if (i3 == 1) {
			return incompleteStateOf(i4, bArr[i]);
		} else {
			if (i3 == 2) {
				byte b = bArr[i];
				byte b2 = bArr[i + 1];
				if (i4 <= -12 && b <= -65 && b2 <= -65) {
					return (b << 8) ^ i4 ^ (b2 << 16);
				}
				return -1;
			}
			// Only 0, 1 or 2 bytes after the lead are expected here.
			throw new AssertionError();
		}
	}

	public static int encodeUtf8Into(String str, byte[] bArr, int i, int i2) {
		char charAt;
		int length = str.length();
		int i3 = i + i2;
		int i4 = 0;
		while (i4 < length) {
			int i5 = i4 + i;
			// Fast path copies ASCII chars one byte each until a non-ASCII char or the slice end.
			if (i5 >= i3 || (charAt = str.charAt(i4)) >= 128) {
				break;
			}
			bArr[i5] = (byte) charAt;
			i4++;
		}
		// The whole string was ASCII and fit; e.g. "abc" at offset 5 returns 8.
		if (i4 == length) {
			return i + length;
		}
		int i6 = i + i4;
		for (; i4 < length; i4++) {
			char charAt2 = str.charAt(i4);
			if (charAt2 < 128 && i6 < i3) {
				bArr[i6] = (byte) charAt2;
				i6++;
			} else if (charAt2 < 2048 && i6 <= i3 - 2) {
				// Chars below 2048 take two bytes; e.g. 233 gives 0xC3 then 0xA9.
				bArr[i6] = (byte) ((charAt2 >>> 6) | 960);
				bArr[i6 + 1] = (byte) ((charAt2 & '?') | 128);
				i6 += 2;
			} else if ((charAt2 >= 55296 && charAt2 <= 57343) || i6 > i3 - 3) {
				// A pair needs 4 bytes: its code point becomes a lead plus three continuation
				// bytes, and the loop skips the low half.
				if (i6 <= i3 - 4) {
					int i8 = i4 + 1;
					if (i8 != str.length()) {
						char charAt3 = str.charAt(i8);
						if (Character.isSurrogatePair(charAt2, charAt3)) {
							int codePoint = Character.toCodePoint(charAt2, charAt3);
							bArr[i6] = (byte) ((codePoint >>> 18) | 240);
							bArr[i6 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
							bArr[i6 + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
							bArr[i6 + 3] = (byte) ((codePoint & 63) | 128);
							i6 += 4;
							i4 = i8;
							continue;
						}
						i4 = i8;
					}
					throw new UnpairedSurrogateException(i4 - 1, length);
				}
				if (charAt2 >= 55296 && charAt2 <= 57343) {
					int i9 = i4 + 1;
					if (i9 == str.length() || !Character.isSurrogatePair(charAt2, str.charAt(i9))) {
						throw new UnpairedSurrogateException(i4, length);
					}
				}
				// Reached when the slice is too small; a lone surrogate is reported first as
				// UnpairedSurrogateException.
				throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt2 + " at index " + i6);
			} else {
				// Other chars take three bytes: a lead with the top 4 bits, then two continuation
				// bytes.
				bArr[i6] = (byte) ((charAt2 >>> '\f') | 480);
				bArr[i6 + 1] = (byte) ((((charAt2 >>> 6) & 63) | 128) & 255);
				bArr[i6 + 2] = (byte) (((charAt2 & '?') | 128) & 255);
				i6 += 3;
			}
		}
		return i6;
	}

	public static int utf8Length(String str) {
		char charAt;
		int length = str.length();
		int i = 0;
		while (i < length && (charAt = str.charAt(i)) < 128) {
			i++;
		}
		// Starts at one byte per char and adds the extra bytes.
		int i2 = length;
		while (i < length) {
			char charAt2 = str.charAt(i);
			if (charAt2 < 2048) {
				// (127 - c) >>> 31 is 1 exactly when c exceeds 127, adding the second byte without
				// a branch.
				i2 += (127 - charAt2) >>> 31;
				i++;
			} else {
				int length2 = str.length();
				while (i < length2) {
					char charAt3 = str.charAt(i);
					if (charAt3 < 2048) {
						i2 += (127 - charAt3) >>> 31;
					} else {
						// Chars from 2048 up add 2; a valid pair adds 2 for its high half and
						// skips the low half, so two chars count 4.
						i2 += 2;
						if (55296 <= charAt3 && charAt3 <= 57343) {
							// codePointAt returns the lone char, below 65536, when no valid low
							// half follows, so an unpaired surrogate throws.
							if (Character.codePointAt(str, i) < 65536) {
								throw new UnpairedSurrogateException(i, length2);
							}
							i++;
						}
					}
					i++;
				}
			}
		}
		// The sum can fall below the char count only by wrapping past int range; the message adds
		// 2^32 back.
		if (i2 >= length) {
			return i2;
		}
		throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (i2 + 4294967296L));
	}

	public static int incompleteStateOf(int i, int i2) {
		if (i <= -12 && i2 <= -65) {
			return (i2 << 8) ^ i;
		}
		return -1;
	}
}
