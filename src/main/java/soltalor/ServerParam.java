/*
 * Holds one fixed set of numeric parameters, read from a single parenthesised, space-separated
 * text message. The package-private constructor does all the work. It strips every parenthesis,
 * splits the rest on single spaces, ignores the first token and converts tokens 1 through 103, by
 * position, into the double fields in declaration order. After that the object only answers reads:
 * each getter returns the value stored at construction, and toString returns the stripped text.
 * Nothing is parsed lazily and no field is ever reassigned, so instances can be shared freely once
 * built.
 */
package soltalor;

/**
 * Every field is private and the class has only getters, so an instance never changes after
 * construction.
 */
public class ServerParam {

	/**
	 * Keeps the input with all '(' and ')' characters removed, not the raw message. This is the
	 * text toString returns, so callers printing the object see the flattened form.
	 */
	private String string;
	/**
	 * From here on, each field's place in the declaration list matches its token index. gwidth is
	 * token 1 and drop_time is token 103. Reordering fields here has no effect on parsing, but
	 * reordering the constructor assignments does.
	 */
	private double gwidth;
	private double inertia_moment;
	private double psize;
	private double pdecay;
	private double prand;
	private double pweight;
	private double pspeed_max;
	private double paccel_max;
	private double stamina_max;
	private double stamina_inc;
	private double recover_init;
	private double recover_dthr;
	private double recover_min;
	private double recover_dec;
	private double effort_init;
	private double effort_dthr;
	private double effort_min;
	private double effort_dec;
	private double effort_ithr;
	private double effort_inc;
	private double kick_rand;
	private double team_actuator_noise;
	private double prand_factor_l;
	private double prand_factor_r;
	private double kick_rand_factor_l;
	private double kick_rand_factor_r;
	private double bsize;
	private double bdecay;
	private double brand;
	private double bweight;
	private double bspeed_max;
	private double baccel_max;
	private double dprate;
	private double kprate;
	private double kmargin;
	private double ctlradius;
	private double ctlradius_width;
	private double maxp;
	private double minp;
	private double maxm;
	private double minm;
	private double maxnm;
	private double minnm;
	private double maxn;
	private double minn;
	private double visangle;
	private double visdist;
	private double windir;
	private double winforce;
	private double winang;
	private double winrand;
	private double kickable_area;
	private double catch_area_l;
	private double catch_area_w;
	private double catch_prob;
	private double goalie_max_moves;
	private double ckmargin;
	private double offside_area;
	private double win_no;
	private double win_random;
	private double say_cnt_max;
	private double SayCoachMsgSize;
	private double clang_win_size;
	private double clang_define_win;
	private double clang_meta_win;
	private double clang_advice_win;
	private double clang_info_win;
	private double clang_mess_delay;
	private double clang_mess_per_cycle;
	private double half_time;
	private double sim_st;
	private double send_st;
	private double recv_st;
	private double sb_step;
	private double lcm_st;
	private double SayMsgSize;
	private double hear_max;
	private double hear_inc;
	private double hear_decay;
	private double cban_cycle;
	private double slow_down_factor;
	private double useoffside;
	private double kickoffofside;
	private double offside_kick_margin;
	private double audio_dist;
	private double dist_qstep;
	private double land_qstep;
	private double dir_qstep;
	private double dist_qstep_l;
	private double dist_qstep_r;
	private double land_qstep_l;
	private double land_qstep_r;
	private double dir_qstep_l;
	private double dir_qstep_r;
	private double CoachMode;
	private double CwRMode;
	private double old_hear;
	private double sv_st;
	private double start_goal_l;
	private double start_goal_r;
	private double fulstate_l;
	private double fulstate_r;
	private double drop_time;

	/**
	 * Positional parsing: the meaning of each number depends only on where it falls in the
	 * message, so a message with a value added, removed or reordered silently shifts every later
	 * field. A null argument fails on the first replace call with a NullPointerException.
	 */
	ServerParam(String string) {
		// Removes parentheses anywhere in the text, not only at the ends. Example: "(a (b 1.5) 2)"
		// becomes "a b 1.5 2", so nested groups are flattened into one token stream.
		this.string = string.replace("(", "").replace(")", "");
		// The split uses a single space as the delimiter, so two spaces in a row yield an empty
		// token. That token then lands on a numeric field and makes the Double conversion throw
		// NumberFormatException. Tabs or newlines are not treated as separators. Trailing empty
		// strings are dropped by String.split, so a trailing space is harmless.
		String[] tokens = this.string.split(" ");
		// Token 0 is skipped because it is the leading word of the message rather than a number.
		// Each new Double(...) parses with the same rules as Double.valueOf and is then
		// auto-unboxed into the primitive field. A non-numeric token throws NumberFormatException
		// and no object is created.
		this.gwidth = new Double(tokens[1]);
		this.inertia_moment = new Double(tokens[2]);
		this.psize = new Double(tokens[3]);
		this.pdecay = new Double(tokens[4]);
		this.prand = new Double(tokens[5]);
		this.pweight = new Double(tokens[6]);
		this.pspeed_max = new Double(tokens[7]);
		this.paccel_max = new Double(tokens[8]);
		this.stamina_max = new Double(tokens[9]);
		this.stamina_inc = new Double(tokens[10]);
		this.recover_init = new Double(tokens[11]);
		this.recover_dthr = new Double(tokens[12]);
		this.recover_min = new Double(tokens[13]);
		this.recover_dec = new Double(tokens[14]);
		this.effort_init = new Double(tokens[15]);
		this.effort_dthr = new Double(tokens[16]);
		this.effort_min = new Double(tokens[17]);
		this.effort_dec = new Double(tokens[18]);
		this.effort_ithr = new Double(tokens[19]);
		this.effort_inc = new Double(tokens[20]);
		this.kick_rand = new Double(tokens[21]);
		this.team_actuator_noise = new Double(tokens[22]);
		// The _l and _r pairs are read as two independent tokens, one per side, with the left
		// value always first. Nothing checks that the two values agree or differ.
		this.prand_factor_l = new Double(tokens[23]);
		this.prand_factor_r = new Double(tokens[24]);
		this.kick_rand_factor_l = new Double(tokens[25]);
		this.kick_rand_factor_r = new Double(tokens[26]);
		this.bsize = new Double(tokens[27]);
		this.bdecay = new Double(tokens[28]);
		this.brand = new Double(tokens[29]);
		this.bweight = new Double(tokens[30]);
		this.bspeed_max = new Double(tokens[31]);
		this.baccel_max = new Double(tokens[32]);
		this.dprate = new Double(tokens[33]);
		this.kprate = new Double(tokens[34]);
		this.kmargin = new Double(tokens[35]);
		this.ctlradius = new Double(tokens[36]);
		this.ctlradius_width = new Double(tokens[37]);
		this.maxp = new Double(tokens[38]);
		this.minp = new Double(tokens[39]);
		this.maxm = new Double(tokens[40]);
		this.minm = new Double(tokens[41]);
		this.maxnm = new Double(tokens[42]);
		this.minnm = new Double(tokens[43]);
		this.maxn = new Double(tokens[44]);
		this.minn = new Double(tokens[45]);
		this.visangle = new Double(tokens[46]);
		this.visdist = new Double(tokens[47]);
		this.windir = new Double(tokens[48]);
		this.winforce = new Double(tokens[49]);
		this.winang = new Double(tokens[50]);
		this.winrand = new Double(tokens[51]);
		this.kickable_area = new Double(tokens[52]);
		this.catch_area_l = new Double(tokens[53]);
		this.catch_area_w = new Double(tokens[54]);
		this.catch_prob = new Double(tokens[55]);
		this.goalie_max_moves = new Double(tokens[56]);
		this.ckmargin = new Double(tokens[57]);
		this.offside_area = new Double(tokens[58]);
		this.win_no = new Double(tokens[59]);
		this.win_random = new Double(tokens[60]);
		this.say_cnt_max = new Double(tokens[61]);
		this.SayCoachMsgSize = new Double(tokens[62]);
		this.clang_win_size = new Double(tokens[63]);
		this.clang_define_win = new Double(tokens[64]);
		this.clang_meta_win = new Double(tokens[65]);
		this.clang_advice_win = new Double(tokens[66]);
		this.clang_info_win = new Double(tokens[67]);
		this.clang_mess_delay = new Double(tokens[68]);
		this.clang_mess_per_cycle = new Double(tokens[69]);
		// Time and step values from here on are stored as doubles like everything else, even when
		// the message sends whole numbers. Example: a token "3000" becomes 3000.0, and callers
		// needing an int must cast.
		this.half_time = new Double(tokens[70]);
		this.sim_st = new Double(tokens[71]);
		this.send_st = new Double(tokens[72]);
		this.recv_st = new Double(tokens[73]);
		this.sb_step = new Double(tokens[74]);
		this.lcm_st = new Double(tokens[75]);
		this.SayMsgSize = new Double(tokens[76]);
		this.hear_max = new Double(tokens[77]);
		this.hear_inc = new Double(tokens[78]);
		this.hear_decay = new Double(tokens[79]);
		this.cban_cycle = new Double(tokens[80]);
		this.slow_down_factor = new Double(tokens[81]);
		// Values that may act as switches are still parsed as doubles, so "1" becomes 1.0 and "0"
		// becomes 0.0. Callers compare against those numbers rather than booleans.
		this.useoffside = new Double(tokens[82]);
		this.kickoffofside = new Double(tokens[83]);
		this.offside_kick_margin = new Double(tokens[84]);
		this.audio_dist = new Double(tokens[85]);
		this.dist_qstep = new Double(tokens[86]);
		this.land_qstep = new Double(tokens[87]);
		this.dir_qstep = new Double(tokens[88]);
		this.dist_qstep_l = new Double(tokens[89]);
		this.dist_qstep_r = new Double(tokens[90]);
		this.land_qstep_l = new Double(tokens[91]);
		this.land_qstep_r = new Double(tokens[92]);
		this.dir_qstep_l = new Double(tokens[93]);
		this.dir_qstep_r = new Double(tokens[94]);
		this.CoachMode = new Double(tokens[95]);
		this.CwRMode = new Double(tokens[96]);
		this.old_hear = new Double(tokens[97]);
		this.sv_st = new Double(tokens[98]);
		this.start_goal_l = new Double(tokens[99]);
		this.start_goal_r = new Double(tokens[100]);
		this.fulstate_l = new Double(tokens[101]);
		this.fulstate_r = new Double(tokens[102]);
		// Index 103 is the highest read, so the split must give at least 104 tokens, or an
		// ArrayIndexOutOfBoundsException is thrown. Tokens beyond index 103 are accepted and
		// ignored, though they still appear in toString.
		this.drop_time = new Double(tokens[103]);
	}

	/**
	 * Returns the parenthesis-free text saved by the constructor. This is never the exact input.
	 * Example: "(x 1 2)" prints as "x 1 2".
	 */
	@Override
	public String toString() {
		return this.string;
	}

	/**
	 * All getters below return a primitive double copied from a field set once in the constructor,
	 * so repeated calls give the same value. They are ordered roughly alphabetically, not in token
	 * order, so the constructor is the place to look up a value's position.
	 */
	public double getCoachMode() {
		return CoachMode;
	}

	public double getCwRMode() {
		return CwRMode;
	}

	public double getSayCoachMsgSize() {
		return SayCoachMsgSize;
	}

	public double getSayMsgSize() {
		return SayMsgSize;
	}

	/**
	 * Getters for values stored as a paired general value and _l/_r versions, such as the qstep
	 * groups, return each field separately. No getter combines them or picks one by side, so
	 * callers must choose the variant themselves.
	 */
	public double getAudio_dist() {
		return audio_dist;
	}

	public double getBaccel_max() {
		return baccel_max;
	}

	public double getBdecay() {
		return bdecay;
	}

	public double getBrand() {
		return brand;
	}

	public double getBsize() {
		return bsize;
	}

	public double getBspeed_max() {
		return bspeed_max;
	}

	public double getBweight() {
		return bweight;
	}

	public double getCatch_area_l() {
		return catch_area_l;
	}

	public double getCatch_area_w() {
		return catch_area_w;
	}

	public double getCatch_prob() {
		return catch_prob;
	}

	public double getCban_cycle() {
		return cban_cycle;
	}

	public double getCkmargin() {
		return ckmargin;
	}

	public double getClang_advice_win() {
		return clang_advice_win;
	}

	public double getClang_define_win() {
		return clang_define_win;
	}

	public double getClang_info_win() {
		return clang_info_win;
	}

	public double getClang_mess_delay() {
		return clang_mess_delay;
	}

	public double getClang_mess_per_cycle() {
		return clang_mess_per_cycle;
	}

	public double getClang_meta_win() {
		return clang_meta_win;
	}

	public double getClang_win_size() {
		return clang_win_size;
	}

	public double getCtlradius() {
		return ctlradius;
	}

	public double getCtlradius_width() {
		return ctlradius_width;
	}

	public double getDir_qstep() {
		return dir_qstep;
	}

	public double getDir_qstep_l() {
		return dir_qstep_l;
	}

	public double getDir_qstep_r() {
		return dir_qstep_r;
	}

	public double getDist_qstep() {
		return dist_qstep;
	}

	public double getDist_qstep_l() {
		return dist_qstep_l;
	}

	public double getDist_qstep_r() {
		return dist_qstep_r;
	}

	public double getDprate() {
		return dprate;
	}

	/**
	 * Returns token 103, the last value the constructor reads.
	 */
	public double getDrop_time() {
		return drop_time;
	}

	public double getEffort_dec() {
		return effort_dec;
	}

	public double getEffort_dthr() {
		return effort_dthr;
	}

	public double getEffort_inc() {
		return effort_inc;
	}

	public double getEffort_init() {
		return effort_init;
	}

	public double getEffort_ithr() {
		return effort_ithr;
	}

	public double getEffort_min() {
		return effort_min;
	}

	public double getFulstate_l() {
		return fulstate_l;
	}

	public double getFulstate_r() {
		return fulstate_r;
	}

	public double getGoalie_max_moves() {
		return goalie_max_moves;
	}

	/**
	 * Returns token 1, the first numeric value after the skipped leading word.
	 */
	public double getGwidth() {
		return gwidth;
	}

	public double getHalf_time() {
		return half_time;
	}

	public double getHear_decay() {
		return hear_decay;
	}

	public double getHear_inc() {
		return hear_inc;
	}

	public double getHear_max() {
		return hear_max;
	}

	public double getInertia_moment() {
		return inertia_moment;
	}

	public double getKick_rand() {
		return kick_rand;
	}

	public double getKick_rand_factor_l() {
		return kick_rand_factor_l;
	}

	public double getKick_rand_factor_r() {
		return kick_rand_factor_r;
	}

	public double getKickable_area() {
		return kickable_area;
	}

	/**
	 * Returns the stored field under its own spelling. Renaming the getter would break callers,
	 * while the parsed position stays 83.
	 */
	public double getKickoffofside() {
		return kickoffofside;
	}

	public double getKmargin() {
		return kmargin;
	}

	public double getKprate() {
		return kprate;
	}

	public double getLand_qstep() {
		return land_qstep;
	}

	public double getLand_qstep_l() {
		return land_qstep_l;
	}

	public double getLand_qstep_r() {
		return land_qstep_r;
	}

	public double getLcm_st() {
		return lcm_st;
	}

	public double getMaxm() {
		return maxm;
	}

	public double getMaxn() {
		return maxn;
	}

	public double getMaxnm() {
		return maxnm;
	}

	public double getMaxp() {
		return maxp;
	}

	public double getMinm() {
		return minm;
	}

	public double getMinn() {
		return minn;
	}

	public double getMinnm() {
		return minnm;
	}

	public double getMinp() {
		return minp;
	}

	public double getOffside_area() {
		return offside_area;
	}

	public double getOffside_kick_margin() {
		return offside_kick_margin;
	}

	public double getOld_hear() {
		return old_hear;
	}

	public double getPaccel_max() {
		return paccel_max;
	}

	public double getPdecay() {
		return pdecay;
	}

	public double getPrand() {
		return prand;
	}

	public double getPrand_factor_l() {
		return prand_factor_l;
	}

	public double getPrand_factor_r() {
		return prand_factor_r;
	}

	public double getPsize() {
		return psize;
	}

	public double getPspeed_max() {
		return pspeed_max;
	}

	public double getPweight() {
		return pweight;
	}

	public double getRecover_dec() {
		return recover_dec;
	}

	public double getRecover_dthr() {
		return recover_dthr;
	}

	public double getRecover_init() {
		return recover_init;
	}

	public double getRecover_min() {
		return recover_min;
	}

	public double getRecv_st() {
		return recv_st;
	}

	public double getSay_cnt_max() {
		return say_cnt_max;
	}

	public double getSb_step() {
		return sb_step;
	}

	public double getSend_st() {
		return send_st;
	}

	public double getSim_st() {
		return sim_st;
	}

	public double getSlow_down_factor() {
		return slow_down_factor;
	}

	public double getStamina_inc() {
		return stamina_inc;
	}

	public double getStamina_max() {
		return stamina_max;
	}

	public double getStart_goal_l() {
		return start_goal_l;
	}

	public double getStart_goal_r() {
		return start_goal_r;
	}

	public double getSv_st() {
		return sv_st;
	}

	public double getTeam_actuator_noise() {
		return team_actuator_noise;
	}

	/**
	 * Like every other getter, this returns the raw number as parsed, so a caller testing it as a
	 * flag compares against 0.0 or 1.0.
	 */
	public double getUseoffside() {
		return useoffside;
	}

	public double getVisangle() {
		return visangle;
	}

	public double getVisdist() {
		return visdist;
	}

	public double getWin_no() {
		return win_no;
	}

	public double getWin_random() {
		return win_random;
	}

	public double getWinang() {
		return winang;
	}

	public double getWindir() {
		return windir;
	}

	public double getWinforce() {
		return winforce;
	}

	/**
	 * Returns token 51. This is the last getter; the class defines no setters, equals or hashCode,
	 * so two instances built from the same text are still distinct objects when compared.
	 */
	public double getWinrand() {
		return winrand;
	}


}
