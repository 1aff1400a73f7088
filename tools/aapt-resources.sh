#!/usr/bin/env bash
# Maven runs this before compiling (pom.xml, generate-sources). Maven puts no AAR on a class path
# and no Android tool runs here, so this script:
#  - unpacks each AAR of the build; its classes (classes.jar, libs/*.jar) go into target/classes,
#    or target/test-classes for the AARs that only the tests use;
#  - links the app's res/ with every library's res/ through Debian's aapt against the framework
#    resources, into target/resources.ap_ (read by Robolectric) and the app's R class;
#  - writes the R class of each library package, with the names of its own R.txt and the values
#    that the app's link gave them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/r-txt"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/r-txt"

main_aars=$(tr ':' '\n' < "$T/aar-main.txt")
test_aars=$(tr ':' '\n' < "$T/aar-test.txt")
res_args=(-S src/main/res)
libs=()
for aar in $main_aars $test_aars; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  [ -d "$dir" ] && continue
  unzip -qo "$aar" -d "$dir"
  out="$T/classes"
  grep -qxF "$aar" <<< "$main_aars" || out="$T/test-classes"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' > /dev/null
  done
  [ "$out" = "$T/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads an older resource syntax than these libraries were built with.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[a-z|]+" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && libs+=("$pkg=$dir/R.txt")
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --output-text-symbols "$T/r-txt" \
  -F "$T/resources.ap_"

java tools/LibraryR.java "$T/r-txt/R.txt" "$T/generated-sources/r" "${libs[@]}"
