/*
 * Builds the decorated body of a text field each time the composer runs it. When the composer does
 * not skip, it builds a height modifier from the text style and line limits, and remembers a
 * layout provider tied to the layout node. It picks a drag modifier from the focus state's handle
 * orientation, fed by whichever selection end moved since the last run. It chains these with the
 * supplied modifiers and passes the chain, plus a nested composable carrying the rest of the
 * fields, to xk0.g. The focus state's field e is overwritten on every non-skipped run, so each run
 * compares against the previous one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class BasicTextFieldContent implements fw0 {
   public final b63 textStyle;
   public final ej1 layoutNode;
   public final int minLines;
   public final int maxLines;
   public final boolean singleLine;
   public final h43 focusState;
   public final z43 value;
   public final rf3 valueMapper;
   public final sr1 modifier;
   public final sr1 focusModifier;
   public final sr1 keyModifier;
   public final sr1 scrollModifier;
   public final jo interaction;
   public final q43 selection;
   public final boolean enabled;
   public final ug3 imeOptions;
   public final CoroutineScope scope;
   public final rv0 onAction;
   public final fz1 keyboardOptions;
   public final cg0 rowScope;

   public BasicTextFieldContent(b63 textStyle, ej1 layoutNode, int minLines, int maxLines, boolean singleLine, boolean unusedFlag, h43 focusState, z43 value, rf3 valueMapper, sr1 modifier, sr1 focusModifier, sr1 keyModifier, sr1 scrollModifier, jo interaction, q43 selection, boolean enabled, ug3 imeOptions, CoroutineScope scope, rv0 onAction, fz1 keyboardOptions, cg0 rowScope) {
      this.textStyle = textStyle;
      this.layoutNode = layoutNode;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.singleLine = singleLine;
      this.focusState = focusState;
      this.value = value;
      this.valueMapper = valueMapper;
      this.modifier = modifier;
      this.focusModifier = focusModifier;
      this.keyModifier = keyModifier;
      this.scrollModifier = scrollModifier;
      this.interaction = interaction;
      this.selection = selection;
      this.enabled = enabled;
      this.imeOptions = imeOptions;
      this.scope = scope;
      this.onAction = onAction;
      this.keyboardOptions = keyboardOptions;
      this.rowScope = rowScope;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      z43 value = this.value;
      long packedSelection = value.b;
      gx0 composer = (gx0)composerArg;
      int changed = (Integer)changedArg;
      // The body runs unless the low two bits of changed equal 2 and P lets the group be skipped;
      // in that case the else branch calls S instead.
      if (composer.P(changed & 1, (changed & 3) != 2)) {
         int maxLines = this.maxLines;
         // oneLine is true only for exactly one line; singleLine is passed separately, so both
         // flags reach x43.
         boolean oneLine = maxLines == 1;
         int minLines = this.minLines;
         vm0.a0(minLines, maxLines);
         ej1 layoutNode = this.layoutNode;
         x43 heightModifier = new x43(this.textStyle, minLines, maxLines, oneLine, this.singleLine, layoutNode);
         boolean layoutChanged = composer.h(layoutNode);
         Object remembered = composer.M();
         // The provider is rebuilt only when the layout node changed or nothing has been
         // remembered yet (t60.a); otherwise the instance from the last run is reused.
         if (layoutChanged || remembered == t60.a) {
            remembered = new c4(layoutNode, (byte) 15);
            composer.g0(remembered);
         }

         pv0 layoutProvider = (pv0)remembered;
         h43 focusState = this.focusState;
         Orientation handleState = (Orientation)focusState.f.getValue();
         int emptyRange = u53.c;
         // Take the selection end that moved since the last call
         int offset = (int)(packedSelection >> 32);
         // The selection packs its start in the high 32 bits and its end in the low 32. Example:
         // previous (3,3) and new (3,7) keep the start, so offset becomes 7. If both ends are
         // unchanged, offset falls back to u53.f of the new selection.
         long previous = focusState.e;
         if (offset == (int)(previous >> 32)) {
            offset = (int)(packedSelection & 4294967295L);
            if (offset == (int)(previous & 4294967295L)) {
               offset = u53.f(packedSelection);
            }
         }

         // Stored only after the comparison, so the next run measures movement against this
         // selection.
         focusState.e = packedSelection;
         ge text = value.a;
         k83 mapped = vc3.a(this.valueMapper, text);
         int ordinal = handleState.ordinal();
         sr1 dragModifier;
         // Ordinal 0 picks ge3 and ordinal 1 picks l51. Any other ordinal calls li.r() and returns
         // null without building the field.
         if (ordinal != 0) {
            if (ordinal != 1) {
               li.r();
               return null;
            }

            dragModifier = new l51(focusState, offset, mapped, layoutProvider);
         } else {
            dragModifier = new ge3(focusState, offset, mapped, layoutProvider);
         }

         // Chain order: height limit, drag handling, the caller's modifier, focus, pr1.a, key
         // handling, then scrolling.
         sr1 combined = cc1.o(c42.a(heightModifier)).c(dragModifier).c(this.modifier).c(this.focusModifier).c(pr1.a).c(this.keyModifier).c(this.scrollModifier);
         jo interaction = this.interaction;
         xk0.g(jo1.u(combined, interaction), dv1.D(1412697320, new ja0(this.selection, layoutNode, this.enabled, this.imeOptions, this.scope, this.onAction, value, this.keyboardOptions, this.rowScope, interaction, maxLines), composer), composer, 48);
      } else {
         composer.S();
      }

      return ha3.a;
   }
}
