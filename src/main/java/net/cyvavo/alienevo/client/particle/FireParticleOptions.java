/*
 * Carries the start and end RGB channels of a fire particle and moves them between three forms: a
 * codec of six named floats, command text, and a network buffer. The command deserializer accepts
 * either two six-digit hex colours, each optionally led by '#', or six space-separated floats. Hex
 * bytes become channels in 0..1 by dividing by 255. m_7711_ writes the six floats in the same
 * order m_6507_ reads them back.
 */
package net.cyvavo.alienevo.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;

public class FireParticleOptions implements ParticleOptions {
	/**
	 * Fields are named start_r to end_b, and each holds its float channel as it is.
	 */
	public static final Codec<FireParticleOptions> CODEC = RecordCodecBuilder.create((instance) ->
			instance.group(
					Codec.FLOAT.fieldOf("start_r").forGetter(o -> o.sr),
					Codec.FLOAT.fieldOf("start_g").forGetter(o -> o.sg),
					Codec.FLOAT.fieldOf("start_b").forGetter(o -> o.sb),
					Codec.FLOAT.fieldOf("end_r").forGetter(o -> o.er),
					Codec.FLOAT.fieldOf("end_g").forGetter(o -> o.eg),
					Codec.FLOAT.fieldOf("end_b").forGetter(o -> o.eb)
			).apply(instance, (r1, g1, b1, r2, g2, b2) ->
					new FireParticleOptions(
							r1, g1, b1, r2, g2, b2
					)));

	public static final ParticleOptions.Deserializer<FireParticleOptions> DESERIALIZER = new ParticleOptions.Deserializer<FireParticleOptions>() {

		@Override
		public FireParticleOptions m_5739_(ParticleType<FireParticleOptions> type, StringReader reader) throws CommandSyntaxException {
			// A single space must come before the first value, or parsing fails.
			reader.expect(' ');
			String first = readToken(reader);

			// The first token decides the format. A token like "#ff8000" switches to two-colour
			// hex mode; anything else is read as the first of six floats.
			if (isHexLike(first)) {
				String hex1 = cleanHex(first);
				reader.expect(' ');
				String second = readToken(reader);
				// Mixing formats, such as a hex start with a float end, is rejected with the
				// reader's invalid-integer error naming the second token.
				if (!isHexLike(second)) throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerInvalidInt().create(second);
				String hex2 = cleanHex(second);

				float[] start = hexToFloats(hex1);
				float[] end = hexToFloats(hex2);

				return new FireParticleOptions(start[0], start[1], start[2], end[0], end[1], end[2]);
			}

			// The first float comes from the token already consumed by readToken. The remaining
			// five are read straight from the reader.
			float sr = parseFloat(first);
			reader.expect(' ');
			float sg = reader.readFloat();
			reader.expect(' ');
			float sb = reader.readFloat();
			reader.expect(' ');
			float er = reader.readFloat();
			reader.expect(' ');
			float eg = reader.readFloat();
			reader.expect(' ');
			float eb = reader.readFloat();

			return new FireParticleOptions(sr, sg, sb, er, eg, eb);
		}

		@Override
		public FireParticleOptions m_6507_(ParticleType<FireParticleOptions> type, FriendlyByteBuf buf) {
			return new FireParticleOptions(buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat());
		}

		private String readToken(StringReader reader) throws CommandSyntaxException {
			// An unquoted string cannot hold '#', so a leading one is read on its own first.
			String hash = reader.canRead() && reader.peek() == '#' ? String.valueOf(reader.read()) : "";
			return hash + reader.readString();
		}

		private boolean isHexLike(String s) {
			String t = s.startsWith("#") ? s.substring(1) : s;
			// Only exactly six hex digits after an optional '#' count, so "fff" falls through to
			// float parsing and fails there. A six-digit number such as 100000 is taken as hex,
			// not as a float.
			return t.length() == 6 && t.chars().allMatch(c -> (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F'));
		}

		private String cleanHex(String s) {
			return s.startsWith("#") ? s.substring(1) : s;
		}

		private float[] hexToFloats(String hex) {
			// Example: "ff8000" gives 0xFF8000, so r = 1.0, g = 128/255 ≈ 0.502 and b = 0.
			int rgb = Integer.parseInt(hex, 16);
			float r = ((rgb >> 16) & 0xFF) / 255.0f;
			float g = ((rgb >> 8) & 0xFF) / 255.0f;
			float b = (rgb & 0xFF) / 255.0f;
			return new float[]{r, g, b};
		}

		private float parseFloat(String s) throws CommandSyntaxException {
			try {
				return Float.parseFloat(s);
			} catch (NumberFormatException e) {
				// Rethrowing as a command syntax error lets the command report an invalid float
				// instead of surfacing a raw NumberFormatException.
				throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerInvalidFloat().create(s);
			}
		}
	};

	public final float sr, sg, sb, er, eg, eb;

	public FireParticleOptions(float sr, float sg, float sb, float er, float eg, float eb) {
		this.sr = sr;
		this.sg = sg;
		this.sb = sb;
		this.er = er;
		this.eg = eg;
		this.eb = eb;
	}

	/**
	 * Every '#' is stripped, but unlike the deserializer the length is not checked.
	 * Integer.parseInt throws NumberFormatException on non-hex input.
	 */
	public FireParticleOptions(String startHex, String endHex) {
		int s = Integer.parseInt(startHex.replace("#", ""), 16);
		int e = Integer.parseInt(endHex.replace("#", ""), 16);

		this.sr = ((s >> 16) & 0xFF) / 255.0f;
		this.sg = ((s >> 8) & 0xFF) / 255.0f;
		this.sb = (s & 0xFF) / 255.0f;

		this.er = ((e >> 16) & 0xFF) / 255.0f;
		this.eg = ((e >> 8) & 0xFF) / 255.0f;
		this.eb = (e & 0xFF) / 255.0f;
	}

	@Override
	public ParticleType<?> m_6012_() {
		// Always reports the FIRE type from EvoParticleTypes.
		return EvoParticleTypes.FIRE.get();
	}

	@Override
	public void m_7711_(FriendlyByteBuf buf) {
		buf.writeFloat(sr); buf.writeFloat(sg); buf.writeFloat(sb);
		buf.writeFloat(er); buf.writeFloat(eg); buf.writeFloat(eb);
	}

	@Override
	public String m_5942_() {
		// Locale.ROOT keeps '.' as the decimal separator. The output is six plain floats, the same
		// shape the deserializer's float branch reads.
		return String.format(Locale.ROOT, "%f %f %f %f %f %f", sr, sg, sb, er, eg, eb);
	}
}
