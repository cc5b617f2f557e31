#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) as: stage-sources.sh <basedir>
# Copies src/main/java to target/stage/java, less the files that not-yet.txt lists (one path a
# line, relative to src/main/java; '#' starts a comment). The build compiles the staged copy.
set -euo pipefail
BASE=$(cd "$1" && pwd)
STAGE=$BASE/target/stage/java
rm -rf "$STAGE"; mkdir -p "$(dirname "$STAGE")"
cp -a "$BASE/src/main/java" "$STAGE"
[ -f "$BASE/not-yet.txt" ] || exit 0
n=0
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | sed 's/[[:space:]]*$//')
  [ -n "$line" ] || continue
  rm -f "$STAGE/$line"; n=$((n+1))
done < "$BASE/not-yet.txt"
echo "stage-sources: $n file(s) left out (not-yet.txt)"
