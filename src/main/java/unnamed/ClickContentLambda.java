/*
 * Invokes one of 27 switch arms chosen by the index byte fixed at construction, each building a
 * small piece of UI through a UiComposer. The arms take four shapes: an icon wrapped in
 * ComposeHelperA.ShimmerBox, a labelled BaseState.button, a top app bar from
 * ComposeHelperB.topAppBar, and a default that calls InfoDialogs.show. Every arm passes the same
 * ClickHandler into the call it makes. Most title arms build a second instance of this class with
 * another index and hand it to topAppBar, so one instance can carry another as nested content.
 * Label, icon and title pieces are built on first use and cached in static fields of other
 * classes.
 */
package unnamed;

public final class ClickContentLambda implements TwoArgFunction {

	/**
	 * Selects the arm in invoke: 0 to 25 pick a numbered case, and any other value falls to
	 * default. That includes 26, which the int constructor sets, and negative bytes.
	 */
	public final byte index;
	/**
	 * Passed unchanged into whichever widget the chosen arm builds, and shared with any nested
	 * instance that arm creates.
	 */
	public final ClickHandler content;
	/**
	 * The argument i is ignored and index is always 26, so an instance built with this overload
	 * always runs the default arm.
	 */
	public ClickContentLambda(ClickHandler content, int i) {
		this.index = 26;
		this.content = content;
	}

	/**
	 * This byte overload is the one invoke uses for nested instances. For example, case 1 builds
	 * one with 0, so the content it gives its bar runs case 0.
	 */
	public ClickContentLambda(ClickHandler content, byte i) {
		this.index = i;
		this.content = content;
	}

	/**
	 * p1 must be a UiComposer, and for cases 0 to 25 p2 must be an Integer. A wrong type throws
	 * ClassCastException, and a null p2 throws NullPointerException at intValue. Every arm returns
	 * UnitValue.INSTANCE.
	 */
	@Override
	public Object invoke(Object p1, Object p2) {
		byte i = index;
		ClickHandler content = this.content;
		switch (i) {
			case 0: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				// shouldCompose gets bit 0 of $changed and whether the low two bits differ from 2.
				// With $changed = 2 the second argument is false; with 3 it is true. When it
				// answers false, the arm emits nothing and only calls skipToGroupEnd.
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable icon = BaseState.iconContent;
					// The icon is built once, from LambdaFactoryA with byte 13, and stored in
					// BaseState.iconContent. Later calls from any instance reuse that same object.
					if (icon == null) {
						LambdaFactoryA factory = new LambdaFactoryA((byte) 13);
						icon = BaseState.iconContent = new MyComposable(1607927251, false, factory);
					}
					// The handler goes first and the cached icon sixth. The nulls, the false and
					// the two trailing ints are identical in every ShimmerBox arm.
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 1: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					// The style comes from the palette background and foreground of the
					// ThemeValues read through ComposeLocalsHolder.appState. That value is
					// consumed twice, once per colour.
					ComposeTextStyle textStyle = ComposeTheme.textStyle(((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.background, ((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.foreground, $composer);
					MyComposable title = BaseState.titleContent;
					if (title == null) {
						LambdaFactoryA factory = new LambdaFactoryA((byte) 11);
						title = BaseState.titleContent = new MyComposable(-1464355533, false, factory);
					}
					// The third topAppBar argument wraps a new case-0 instance that shares this
					// handler, so the bar's nested content is the same icon arm 0 produces on its
					// own.
					ComposeHelperB.topAppBar(title, null, ComposeSupport.rememberBlockLambda(134793525, new ClickContentLambda(content, (byte) 0), $composer), null, 0.0f, null, textStyle, null, $composer, 390, 442);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 2: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable label = ComposeHolderB.buttonContent;
					// Button arms keep their label in a static slot. Here the slot is
					// ComposeHolderB.buttonContent, filled once from LambdaFactoryD with byte 19.
					if (label == null) {
						LambdaFactoryD factory = new LambdaFactoryD((byte) 19);
						label = ComposeHolderB.buttonContent = new MyComposable(-169311952, false, factory);
					}
					// The handler goes first and the label seventh. The remaining arguments and
					// trailing ints match in every button arm.
					BaseState.button(content, null, false, null, null, null, label, $composer, 805306368, 510);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 3: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					// This arm works like case 0 but has its own cache slot,
					// ComposeHolderF.iconContent, and factory byte 28. Case 4 nests this arm.
					MyComposable icon = ComposeHolderF.iconContent;
					if (icon == null) {
						LambdaFactoryA factory = new LambdaFactoryA((byte) 28);
						icon = ComposeHolderF.iconContent = new MyComposable(1288648076, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 4: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					ComposeTextStyle textStyle = ComposeTheme.textStyle(((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.background, ((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.foreground, $composer);
					MyComposable title = ComposeHolderF.titleContent;
					if (title == null) {
						LambdaFactoryA factory = new LambdaFactoryA((byte) 27);
						title = ComposeHolderF.titleContent = new MyComposable(-1501111060, false, factory);
					}
					// Case 4 pairs with case 3 the same way case 1 pairs with case 0.
					ComposeHelperB.topAppBar(title, null, ComposeSupport.rememberBlockLambda(-343578770, new ClickContentLambda(content, (byte) 3), $composer), null, 0.0f, null, textStyle, null, $composer, 390, 442);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 5: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					ComposeTextStyle textStyle = ComposeTheme.textStyle(((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.background, ((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.foreground, $composer);
					MyComposable title = ComposeHolderE.titleContent;
					if (title == null) {
						LambdaFactoryC factory = new LambdaFactoryC((byte) 2);
						title = ComposeHolderE.titleContent = new MyComposable(-1959003791, false, factory);
					}
					// This arm nests arm 6, whose icon is cached in ComposeHolderE.iconContent
					// next to this arm's title.
					ComposeHelperB.topAppBar(title, null, ComposeSupport.rememberBlockLambda(-1291621901, new ClickContentLambda(content, (byte) 6), $composer), null, 0.0f, null, textStyle, null, $composer, 390, 442);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 6: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable icon = ComposeHolderE.iconContent;
					if (icon == null) {
						LambdaFactoryC factory = new LambdaFactoryC((byte) 1);
						icon = ComposeHolderE.iconContent = new MyComposable(-1032048111, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 7: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					// Arms 7 to 10 all cache in ComposeHolderD, but each uses its own field, so
					// their labels never overwrite one another.
					MyComposable label = ComposeHolderD.buttonContent;
					if (label == null) {
						LambdaFactoryD factory = new LambdaFactoryD((byte) 6);
						label = ComposeHolderD.buttonContent = new MyComposable(-495177159, false, factory);
					}
					BaseState.button(content, null, false, null, null, null, label, $composer, 805306368, 510);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 8: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable label = ComposeHolderD.secondaryButtonContent;
					if (label == null) {
						LambdaFactoryD factory = new LambdaFactoryD((byte) 4);
						label = ComposeHolderD.secondaryButtonContent = new MyComposable(305332205, false, factory);
					}
					BaseState.button(content, null, false, null, null, null, label, $composer, 805306368, 510);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 9: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable label = ComposeHolderD.tertiaryButtonContent;
					if (label == null) {
						LambdaFactoryD factory = new LambdaFactoryD((byte) 2);
						label = ComposeHolderD.tertiaryButtonContent = new MyComposable(668798703, false, factory);
					}
					BaseState.button(content, null, false, null, null, null, label, $composer, 805306368, 510);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 10: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable label = ComposeHolderD.quaternaryButtonContent;
					if (label == null) {
						LambdaFactoryD factory = new LambdaFactoryD((byte) 3);
						label = ComposeHolderD.quaternaryButtonContent = new MyComposable(1075304765, false, factory);
					}
					BaseState.button(content, null, false, null, null, null, label, $composer, 805306368, 510);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 11: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					// Arms 11 and 12 keep their labels in ByteUtil, alongside the title and icon
					// that arms 13 and 14 cache there.
					MyComposable label = ByteUtil.buttonContent;
					if (label == null) {
						LambdaFactoryD factory = new LambdaFactoryD((byte) 11);
						label = ByteUtil.buttonContent = new MyComposable(953743328, false, factory);
					}
					BaseState.button(content, null, false, null, null, null, label, $composer, 805306368, 510);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 12: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable label = ByteUtil.secondaryButtonContent;
					if (label == null) {
						LambdaFactoryD factory = new LambdaFactoryD((byte) 26);
						label = ByteUtil.secondaryButtonContent = new MyComposable(1711585786, false, factory);
					}
					BaseState.button(content, null, false, null, null, null, label, $composer, 805306368, 510);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 13: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					ComposeTextStyle textStyle = ComposeTheme.textStyle(((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.background, ((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.foreground, $composer);
					MyComposable title = ByteUtil.titleContent;
					if (title == null) {
						LambdaFactoryC factory = new LambdaFactoryC((byte) 21);
						title = ByteUtil.titleContent = new MyComposable(-1810848140, false, factory);
					}
					// This arm nests arm 14, so the bar and its nested icon both come from pieces
					// cached in ByteUtil.
					ComposeHelperB.topAppBar(title, null, ComposeSupport.rememberBlockLambda(-1791307018, new ClickContentLambda(content, (byte) 14), $composer), null, 0.0f, null, textStyle, null, $composer, 390, 442);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 14: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable icon = ByteUtil.iconContent;
					if (icon == null) {
						LambdaFactoryC factory = new LambdaFactoryC((byte) 16);
						icon = ByteUtil.iconContent = new MyComposable(-569663724, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 15: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					// Arms 15 and 16 are icon arms that no title arm in this class nests.
					MyComposable icon = ComposeHolderI.iconContent;
					if (icon == null) {
						LambdaFactoryC factory = new LambdaFactoryC((byte) 26);
						icon = ComposeHolderI.iconContent = new MyComposable(-405075869, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 16: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable icon = ComposeHolderH.iconContent;
					if (icon == null) {
						LambdaFactoryC factory = new LambdaFactoryC((byte) 29);
						icon = ComposeHolderH.iconContent = new MyComposable(2022971048, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 17: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					ComposeTextStyle textStyle = ComposeTheme.textStyle(((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.background, ((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.foreground, $composer);
					MyComposable title = ComposeHolderH.titleContent;
					if (title == null) {
						LambdaFactoryE factory = new LambdaFactoryE((byte) 0);
						title = ComposeHolderH.titleContent = new MyComposable(301644086, false, factory);
					}
					// Unlike the other title arms, this one passes null as the third argument and
					// an ActionsContentLambda with index 0 as the fourth. Its trailing ints are
					// 3078 and 438 instead of 390 and 442.
					ComposeHelperB.topAppBar(title, null, null, ComposeSupport.rememberBlockLambda(1660375083, new ActionsContentLambda(content, (byte) 0), $composer), 0.0f, null, textStyle, null, $composer, 3078, 438);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 18: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					// This icon is cached in ComposeSupport, the same class that supplies
					// rememberBlockLambda. Arm 19 nests this arm.
					MyComposable icon = ComposeSupport.iconContent;
					if (icon == null) {
						LambdaFactoryE factory = new LambdaFactoryE((byte) 2);
						icon = ComposeSupport.iconContent = new MyComposable(2085454114, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 19: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					ComposeTextStyle textStyle = ComposeTheme.textStyle(((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.background, ((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.foreground, $composer);
					MyComposable title = ComposeSupport.titleContent;
					if (title == null) {
						LambdaFactoryE factory = new LambdaFactoryE((byte) 3);
						title = ComposeSupport.titleContent = new MyComposable(264231042, false, factory);
					}
					ComposeHelperB.topAppBar(title, null, ComposeSupport.rememberBlockLambda(-551816188, new ClickContentLambda(content, (byte) 18), $composer), null, 0.0f, null, textStyle, null, $composer, 390, 442);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 20: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					ComposeTextStyle textStyle = ComposeTheme.textStyle(((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.background, ((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.foreground, $composer);
					// Arms 20 and 21 use BaseState's secondary slots, which are separate from the
					// titleContent and iconContent that arms 1 and 0 fill.
					MyComposable title = BaseState.secondaryTitleContent;
					if (title == null) {
						LambdaFactoryE factory = new LambdaFactoryE((byte) 9);
						title = BaseState.secondaryTitleContent = new MyComposable(413095787, false, factory);
					}
					ComposeHelperB.topAppBar(title, null, ComposeSupport.rememberBlockLambda(839650285, new ClickContentLambda(content, (byte) 21), $composer), null, 0.0f, null, textStyle, null, $composer, 390, 442);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 21: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable icon = BaseState.secondaryIconContent;
					if (icon == null) {
						LambdaFactoryE factory = new LambdaFactoryE((byte) 8);
						icon = BaseState.secondaryIconContent = new MyComposable(-274411509, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 22: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					// This icon shares ComposeHolderB with arm 2's button label but is stored in a
					// separate field.
					MyComposable icon = ComposeHolderB.iconContent;
					if (icon == null) {
						LambdaFactoryE factory = new LambdaFactoryE((byte) 25);
						icon = ComposeHolderB.iconContent = new MyComposable(-1564992679, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 23: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					ComposeTextStyle textStyle = ComposeTheme.textStyle(((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.background, ((ThemeValues) $composer.consume(ComposeLocalsHolder.appState)).palette.foreground, $composer);
					// ComposeHolderF's secondary slots, filled through LambdaFactoryG, keep arms
					// 23 and 24 apart from arms 3 and 4.
					MyComposable title = ComposeHolderF.secondaryTitleContent;
					if (title == null) {
						LambdaFactoryG factory = new LambdaFactoryG((byte) 3);
						title = ComposeHolderF.secondaryTitleContent = new MyComposable(1661227691, false, factory);
					}
					ComposeHelperB.topAppBar(title, null, ComposeSupport.rememberBlockLambda(-1187158739, new ClickContentLambda(content, (byte) 24), $composer), null, 0.0f, null, textStyle, null, $composer, 390, 442);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 24: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					MyComposable icon = ComposeHolderF.secondaryIconContent;
					if (icon == null) {
						LambdaFactoryG factory = new LambdaFactoryG((byte) 5);
						icon = ComposeHolderF.secondaryIconContent = new MyComposable(601303883, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			case 25: {
				UiComposer $composer = (UiComposer) p1;
				int $changed = ((Integer) p2).intValue();
				if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
					// Another icon arm, cached in ComposeHolderJ.iconContent. No title arm in this
					// class nests it.
					MyComposable icon = ComposeHolderJ.iconContent;
					if (icon == null) {
						LambdaFactoryG factory = new LambdaFactoryG((byte) 7);
						icon = ComposeHolderJ.iconContent = new MyComposable(105372735, false, factory);
					}
					ComposeHelperA.ShimmerBox(content, null, false, null, null, icon, $composer, 1572864, 62);
				} else {
					$composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			// This arm is reached for index 26 and any other byte outside 0 to 25.
			default: {
				UiComposer $composer = (UiComposer) p1;
				// p2 is never read here, and no shouldCompose check runs first. The flags passed
				// on come from ChunkFlags.updateChangedFlags(7), not from the caller.
				InfoDialogs.show(content, $composer, ChunkFlags.updateChangedFlags(7));
				return UnitValue.INSTANCE;
			}

		}
	}
}
